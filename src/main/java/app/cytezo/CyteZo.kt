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
    val denseFieldIncidents: Boolean,
    val fieldVariant: Int?,
    val detailTabCount: Int
) {
    /**
     * Defaults apply to any setter not called: no image or layout, all-null jerseys, group limit
     * 0, no rating stages, dense incidents on, no field variant and
     * no detail tabs counted.
     */
    class Builder(
        val drawable: Drawable2,
        var fieldImage: Int? = null,
        var fieldLayout: FieldLayout? = null,
        var jerseys: Triple<Any?, Any?, Any?> = Triple(null, null, null),
        var incidentsGroupLimit: Int = 0,
        var ratingsOnEventStageTypesEnabled: Set<Any> = emptySet(),
        var ratingsOnLineupsListEnabled: Boolean = false,
        var resizeFieldComponents: Boolean = false,
        var denseFieldIncidents: Boolean = true,
        var fieldVariant: Int? = null,
        var detailTabCount: Int = 0
    ) {
        // The vars are the setters (setFieldImage, ... for Java). The rating stages set is stored
        // as given, so later changes by the caller to a mutable set reach the built object.

        /**
         * Runs [block] on this builder, so a module can set its field settings in one block.
         */
        operator fun invoke(block: Builder.() -> Unit) = block()

        fun setupDetailTabCount(count: Int) { detailTabCount = count }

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
                ratingsOnEventStageTypesEnabled = ratingsOnEventStageTypesEnabled,
                ratingsOnLineupsListEnabled = ratingsOnLineupsListEnabled,
                resizeFieldComponents = resizeFieldComponents,
                denseFieldIncidents = denseFieldIncidents,
                fieldVariant = fieldVariant,
                detailTabCount = detailTabCount
            )
        }
    }
}
