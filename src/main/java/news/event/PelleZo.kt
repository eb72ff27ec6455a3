/*
 * Holds a list of news items plus metadata, assembled step by step from tree nodes.
 * PelleZoItemBuilder gathers the fields and image variants of one item at a time. PelleZoBuilder
 * owns one shared item builder and adds image variants to it from nodes. addCurrentItem then
 * builds the item, appends it and resets the shared builder for the next one. The text last passed
 * to appendText becomes the MetaData when the whole list is built.
 */
package news.event

import app.tree.model.ModelBuilder
import app.tree.model.ModelNode
import app.tree.model.NodeKey
import app.tree.model.TextModelBuilder
import duel.detail.ContentHolder
import duel.detail.MetaData
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class PelleZo(
    val newsItems: List<PelleZoItem>,
    override val metaData: MetaData,
) : ContentHolder {

    data class PelleZoItem(
        val id: String,
        val title: String,
        val link: String,
        val publisher: String,
        val publishedTS: String,
        val publisherId: String?,
        val imageVariants: MultiResolutionImage,
        val articleId: String?,
    ) {
        /**
         * Mutable state for one item; publisher and publishedTS default to empty strings rather
         * than null, and the image builder starts with the NEWS placeholder.
         */
        class PelleZoItemBuilder(
            private var id: String? = null,
            private var title: String? = null,
            private var link: String? = null,
            private var publisher: String = "",
            private var publishedTS: String = "",
            private var publisherId: String? = null,
            private var multiResolutionImageBuilder: MultiResolutionImage.Builder = MultiResolutionImage.Builder(placeholder = Image.Placeholder.NEWS),
            private var articleId: String? = null,
        ) {
            fun addImageVariant(imageVariantId: String, imageUrl: String) {
                // A variant id that is not an integer maps to code 0, so "320" gives 320 while
                // "large" and "" both give 0 and share that code.
                multiResolutionImageBuilder.addImageByCode(
                    path = imageUrl,
                    code = imageVariantId.toIntOrNull() ?: 0,
                    placeholder = Image.Placeholder.NEWS
                )
            }

            fun build(): PelleZoItem {
                // id, title and link must have been set before this call; any that is still null
                // makes the !! throw NullPointerException.
                return PelleZoItem(
                    id = id!!,
                    title = title!!,
                    link = link!!,
                    publisher = publisher,
                    publishedTS = publishedTS,
                    publisherId = publisherId,
                    imageVariants = multiResolutionImageBuilder.apply {
                        // Inside apply, a bare id names the image builder's property, so the item
                        // builder's id must be qualified with the label to copy the item id onto
                        // the image set.
                        id = this@PelleZoItemBuilder.id!!
                    }.build(),
                    articleId = articleId
                )
            }

            /**
             * Clears id, title and link to null, so build() fails for any item that omits them.
             */
            fun reset() {
                id = null
                title = null
                link = null
                publisher = ""
                publishedTS = ""
                publisherId = null
                // A fresh image builder is needed because the old one still holds the previous
                // item's variants, which would otherwise carry over into the next item.
                multiResolutionImageBuilder = MultiResolutionImage.Builder(placeholder = Image.Placeholder.NEWS)
                articleId = null
            }

            fun setArticleId(value: String?) {
                articleId = value
            }

            fun setId(value: String?) {
                id = value
            }

            fun setLink(value: String?) {
                link = value
            }

            fun setPublishedTS(value: String) {
                publishedTS = value
            }

            fun setPublisher(value: String) {
                publisher = value
            }

            fun setPublisherId(value: String?) {
                publisherId = value
            }

            fun setTitle(value: String?) {
                title = value
            }
        }
    }

    class PelleZoBuilder : TextModelBuilder<PelleZo>, ModelBuilder<PelleZo> {
        private val newsItems = mutableListOf<PelleZoItem>()
        /**
         * Public so the node parser can set fields on it directly; one instance is reused for
         * every item and is only cleared by addCurrentItem.
         */
        val itemBuilder = PelleZoItem.PelleZoItemBuilder()
        private var sign = ""

        /**
         * Each call overwrites the previous value, so only the last text reaches the metadata.
         */
        override fun appendText(sign: String) {
            this.sign = sign
        }

        override fun addNode(node: ModelNode) {
            // A node adds a variant only when both the id and the URL are present; a node missing
            // either is ignored, and a non-String value makes the cast throw.
            val imageVariantIDKey = node.properties[NodeKey.IMAGE_VARIANT_ID.key] as String?
            val imageVariantURLKey = node.properties[NodeKey.IMAGE_VARIANT_URL.key] as String?
            if (imageVariantIDKey != null && imageVariantURLKey != null) {
                itemBuilder.addImageVariant(imageVariantIDKey, imageVariantURLKey)
            }
        }

        fun addCurrentItem() {
            // build runs before reset, so if build throws, the item is neither added nor cleared
            // and its partial state remains in the builder.
            newsItems.add(itemBuilder.build())
            itemBuilder.reset()
        }

        override fun build(): PelleZo {
            // toList takes a snapshot, so items added after this call do not appear in the
            // returned PelleZo.
            return PelleZo(newsItems = newsItems.toList(), metaData = MetaData(sign))
        }
    }
}
