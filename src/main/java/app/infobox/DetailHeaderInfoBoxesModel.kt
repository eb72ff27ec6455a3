/*
 * Holds the inputs the info box mapper turns into header boxes.
 */
package app.infobox

data class DetailHeaderInfoBoxesModel(
    val stageTypeId: Int,
    val isFTOnly: Boolean,
    val mainInfo: String? = null,
    val extraInfo: String? = null
)
