/*
 * Collects commentary entries into a QuanoLin model. Values fill the current comment and an
 * END_ROW anchor closes it, so one comment spans all values up to the next row end.
 */
package app.feed.parse2

import app.commentary.QuanoLin
import app.token.AnchorType
import app.token.FeedElement
import eu.ralravik.multiplatform.repository.model.image.Image

class SummaryParser : FeedParser<QuanoLin, QuanoLin.QuanoLinBuilder>(
    { QuanoLin.QuanoLinBuilder() }
) {

    override fun applyValue(modelBuilder: QuanoLin.QuanoLinBuilder, value: FeedElement.Value) =
        handleValue(modelBuilder, value)

    override fun applyAnchor(modelBuilder: QuanoLin.QuanoLinBuilder, anchor: FeedElement.Anchor) =
        handleAnchor(modelBuilder, anchor)

    override fun buildModel(modelBuilder: QuanoLin.QuanoLinBuilder) = build(modelBuilder)

    fun build(modelBuilder: QuanoLin.QuanoLinBuilder) = modelBuilder.build()

    // Anchor types other than END_ROW are ignored, so only a row end flushes the comment being
    // built.
    fun handleAnchor(modelBuilder: QuanoLin.QuanoLinBuilder, anchor: FeedElement.Anchor) {
        when (anchor.delimiterType) {
            AnchorType.END_ROW -> modelBuilder.flushCurrentComment()
        }
    }

    // Comment fields go through getOrCreateCurrentComment, so the first field of a row needs no
    // separate start call. The flags are true only when the value parses as 1, and a non-numeric
    // media position becomes 0.
    fun handleValue(modelBuilder: QuanoLin.QuanoLinBuilder, value: FeedElement.Value) {
        when (value.property) {
            "" -> modelBuilder.setMediaProvider(value.value)
            "" -> modelBuilder.getOrCreateCurrentComment().setMinute(value.value)
            "" -> modelBuilder.getOrCreateCurrentComment().setPlayer(value.value)
            "" -> modelBuilder.getOrCreateCurrentComment().setDescription(value.value)
            "" -> modelBuilder.getOrCreateCurrentComment().isImportant = value.value.toIntOrNull() == 1
            "" -> modelBuilder.getOrCreateCurrentComment().isHighlighted = value.value.toIntOrNull() == 1
            "" -> modelBuilder.getOrCreateCurrentComment().media.setPosition(value.value.toIntOrNull() ?: 0)
            "" -> modelBuilder.getOrCreateCurrentComment().media.addImage(value.value, Image.ImageType.LIVE_COMMENTS)
            "" -> modelBuilder.getMetaDataBuilder().setSource(value.value)
        }
    }

    companion object
}
