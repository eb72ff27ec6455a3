/*
 * Models an event's highlights section as an ordered item list plus metadata. Highlight and
 * TopHighlight share HighlightItemBase, whose builder gathers title, subtitle, url and image
 * sizes, while each subclass builder adds its own fields. The outer Builder collects finished
 * items in insertion order and routes sign text into the metadata builder.
 */
package duel.detail

import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import app.tree.model.TextModelBuilder

data class EventHighlightsModel(val items: List<HighlightItem>, override val metaData: MetaData) : ContentHolder {

    /**
     * Header implements this directly and has no builder, while Highlight and TopHighlight go
     * through HighlightItemBase.
     */
    sealed interface HighlightItem {
        data class Header(val text: String) : HighlightItem
        data class Highlight(
            val url: String,
            val title: String?,
            val subtitle: String?,
            val image: MultiResolutionImage,
            val time: String?,
            val incident: EventIncidentListModel.Incident?,
            val participantId: String?,
        ) : HighlightItemBase() {
            /**
             * Adds the Highlight-only fields to the shared base builder; incidentId stays a raw
             * string until build converts it.
             */
            class HighlightBuilder : HighlightItemBase.HighlightItemBuilder() {
                var time: String? = null
                var incidentId: String? = null
                var participantId: String? = null

                // The incident is only set when its id parses as a number
                fun buildIncident(): EventIncidentListModel.Incident? {
                    return incidentId?.toIntOrNull()?.let { EventIncidentListModel.Incident(it) }
                }

                override fun build(): Highlight {
                    // buildImage copies url into the image id, so url must be assigned before
                    // build is called.
                    return Highlight(url, title, subtitle, buildImage(), time, buildIncident(), participantId)
                }
            }
        }

        data class TopHighlight(
            val url: String,
            val title: String?,
            val subtitle: String?,
            val image: MultiResolutionImage,
            val showInSummary: Boolean,
        ) : HighlightItemBase() {
            class TopHighlightBuilder : HighlightItemBase.HighlightItemBuilder() {
                /**
                 * Defaults to false, so a top highlight stays out of the summary unless the caller
                 * sets it.
                 */
                var showInSummary: Boolean = false

                override fun build(): TopHighlight {
                    return TopHighlight(url, title, subtitle, buildImage(), showInSummary)
                }
            }
        }
    }

    sealed class HighlightItemBase : HighlightItem {
        abstract class HighlightItemBuilder {
            var title: String? = null
            var subtitle: String? = null
            var url: String = ""

            /**
             * One image builder per item builder; each addImage call adds another resolution to
             * it.
             */
            private val imageBuilder = MultiResolutionImage.Builder()

            fun addImage(width: Int, imageUrl: String) {
                imageBuilder.addImage(Image(imageUrl, width))
            }

            /**
             * The id is stamped right before building, so it matches whatever url holds at that
             * moment.
             */
            fun buildImage(): MultiResolutionImage {
                imageBuilder.id = url
                return imageBuilder.build()
            }

            abstract fun build(): HighlightItemBase
        }
    }

    class Builder : TextModelBuilder<EventHighlightsModel> {
        private val metaDataBuilder = MetaData.Builder()
        /**
         * Items keep the order of addItem calls; duplicates are not filtered.
         */
        private val highlights: MutableList<HighlightItem> = arrayListOf()

        override fun appendText(sign: String) {
            // Incoming text is never stored as an item; it only reaches the metadata builder as a
            // sign.
            metaDataBuilder.withSign(sign)
        }

        fun addItem(item: HighlightItem) {
            highlights.add(item)
        }

        override fun build(): EventHighlightsModel {
            return EventHighlightsModel(highlights, metaDataBuilder.build())
        }
    }
}
