package app.cytezo

import settings.Drawable2

/**
 * Immutable snapshot of field display settings, produced by Builder.build().
 */
data class CyteZo(
    val fieldImage: Int?,
    val fieldLayout: FieldLayout?,
    val jerseys: Triple<Any?, Any?, Any?>,
    val incidentsGroupLimit: Int,
    val ratingsOnEventStageTypesEnabled: Set<Any>,
    val ratingsOnLineupsListEnabled: Boolean,
    val resizeFieldComponents: Boolean,
    val denseFieldIncidents: Boolean
) {
    /**
     * Defaults apply to any setter not called: no image or layout, all-null jerseys, group limit
     * 0, no rating stages, and dense incidents on.
     */
    class Builder(
        val drawable: Drawable2,
        private var fieldImage: Int? = null,
        private var fieldLayout: FieldLayout? = null,
        private var jerseys: Triple<Any?, Any?, Any?> = Triple(null, null, null),
        private var incidentsGroupLimit: Int = 0,
        private var ratingsOnEventStagesEnabled: Set<Any> = emptySet(),
        private var ratingsOnLineupsListEnabled: Boolean = false,
        private var resizeFieldComponents: Boolean = false,
        private var denseFieldIncidents: Boolean = true
    ) {
        fun setFieldImage(image: Int?) { fieldImage = image }
        fun setFieldLayout(layout: FieldLayout?) { fieldLayout = layout }
        fun setIncidentsGroupLimit(limit: Int) { incidentsGroupLimit = limit }
        fun setDenseFieldIncidents(dense: Boolean) { denseFieldIncidents = dense }
        /**
         * The set is stored as given, so later changes by the caller to a mutable set reach the
         * built object.
         */
        fun setRatingsOnEventStageTypesEnabled(stages: Set<Any>) { ratingsOnEventStagesEnabled = stages }
        fun setRatingsOnLineupsListEnabled(enabled: Boolean) { ratingsOnLineupsListEnabled = enabled }
        fun setResizeFieldComponents(resize: Boolean) { resizeFieldComponents = resize }

        /**
         * Each call makes a new instance from the current values; the builder stays usable
         * afterwards.
         */
        fun build(): CyteZo {
            return CyteZo(
                fieldImage = fieldImage,
                fieldLayout = fieldLayout,
                jerseys = jerseys,
                incidentsGroupLimit = incidentsGroupLimit,
                ratingsOnEventStageTypesEnabled = ratingsOnEventStagesEnabled,
                ratingsOnLineupsListEnabled = ratingsOnLineupsListEnabled,
                resizeFieldComponents = resizeFieldComponents,
                denseFieldIncidents = denseFieldIncidents
            )
        }
    }
}
