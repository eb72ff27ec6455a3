/*
 * Marker interface; StageTextBinder only renders its nested Model.
 */
package app.stage.ui

interface StageTextModel {
    data class Model(
        val text: String?,
        val textColorRes: Int,
        val backgroundDrawableRes: Int
    ) : StageTextModel
}
