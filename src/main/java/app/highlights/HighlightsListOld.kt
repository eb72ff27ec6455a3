/*
 * Holds a highlights list with its metadata. Each text sign the builder receives goes to a
 * metadata builder, and build pairs the builder's item list with the metadata built so far.
 */
package app.highlights

import app.tree.model.TextModelBuilder
import app.imagesource.ImageFactory as ParticipantImageProvider
import duel.detail.ContentHolder
import duel.detail.MetaData

data class HighlightsListOld(
    val items: List<Any>,
    override val metaData: MetaData
) : ContentHolder {
    class Builder(
        participantImageProvider: ParticipantImageProvider
    ) : TextModelBuilder<HighlightsListOld> {
        private val metaDataBuilder = MetaData.Builder()
        private val items = mutableListOf<Any>()

        override fun appendText(sign: String) {
            metaDataBuilder.withSign(sign)
        }

        override fun build(): HighlightsListOld {
            // The builder's own list instance is passed in, not a copy.
            return HighlightsListOld(
                items = items,
                metaData = metaDataBuilder.build()
            )
        }
    }
}
