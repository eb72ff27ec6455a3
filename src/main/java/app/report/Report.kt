/*
 * Holds one report's text, author, publish value, photo source, images and metadata. It also has a
 * mutable builder that collects these piece by piece until build() turns them into a Report.
 * Callers set the plain fields directly, appendText stores the metadata sign, and addNode feeds
 * image variants into the image builder. build() finishes both nested builders.
 */
package app.report

import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import app.tree.model.ModelNode
import app.tree.model.ModelBuilder
import app.tree.model.NodeKey
import app.tree.model.TextModelBuilder
import duel.detail.ContentHolder
import duel.detail.MetaData

data class Report(
    val id: String,
    val title: String,
    val author: String,
    val reportText: String,
    val imageVariants: MultiResolutionImage,
    val published: Int,
    val photoSource: String,
    override val metaData: MetaData
) : ContentHolder {

    class Builder(
        var id: String = "",
        var title: String = "",
        var author: String = "",
        var reportText: String = "",
        val multiResolutionImageBuilder: MultiResolutionImage.Builder = MultiResolutionImage.Builder(
            placeholder = Image.Placeholder.REPORT),
        var published: Int = 0,
        var photoSource: String = "",
        private val metaDataBuilder: MetaData.Builder = MetaData.Builder()
    ) : TextModelBuilder<Report>, ModelBuilder<Report> {

        /**
         * Each call replaces the sign rather than appending to it, so only the last text passed
         * survives.
         */
        override fun appendText(sign: String) {
            metaDataBuilder.sign = sign
        }

        override fun addNode(node: ModelNode) {
            // An image is added only when the node carries both a width and a URL. The width is
            // set just before the URL is added. A width that isn't a number becomes 0, e.g. "abc"
            // gives setWidth(0).
            node.properties[NodeKey.IMAGE_VARIANT_WIDTH.key]?.let { width ->
                node.properties[NodeKey.IMAGE_VARIANT_URL.key]?.let { url ->
                    multiResolutionImageBuilder.setWidth(width.toIntOrNull() ?: 0)
                    multiResolutionImageBuilder.addImageForWidth(url, Image.Placeholder.REPORT)
                }
            }
        }

        override fun build(): Report = Report(
            id,
            title,
            author,
            reportText,
            multiResolutionImageBuilder.build(),
            published,
            photoSource,
            metaDataBuilder.build(),
        )
    }
}
