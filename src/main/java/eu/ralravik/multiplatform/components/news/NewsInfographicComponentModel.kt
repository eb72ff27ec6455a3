/*
 * Holds an image URL, its metadata, the source size and its own configuration string, and scales
 * the image height to any given width.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.UIComponentModel

data class NewsInfographicComponentModel(
    val imageUrl: String,
    val mediaMetaDataComponentModel: MediaMetaDataComponentModel,
    val originalWidth: Int,
    val originalHeight: Int,
    override val configuration: String
): UIComponentModel {
    /**
     * Computed once at construction, for example 800x400 gives 2.0, so heightForWidth(300f)
     * returns 150f.
     */
    private val aspectRatio: Float = originalWidth.toFloat()/originalHeight

    fun heightForWidth(forWidth: Float): Float = forWidth / aspectRatio
}
