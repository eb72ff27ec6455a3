/*
 * Turns a stream of feed elements into a TopScorers model, using a builder that the FeedParser
 * base gets from the constructor lambda and that carries the image placeholder. Value elements are
 * routed by property code. A1 goes to the metadata builder, UM sets captions as a split list, and
 * every other handled code fills in a field of the scorer returned by getOrCreateScorer. An
 * END_ROW anchor finishes that scorer, so anchor order decides which scorer later values fill.
 * buildModel hands the collected state to the builder's build.
 */
package app.participant2

import app.draw2.TopScorers
import app.draw2.TopScorers.Builder
import app.feed.parse2.FeedParser
import app.token.AnchorType
import app.token.FeedElement
import eu.ralravik.multiplatform.repository.model.image.Image

class CaptionMapper(
    participantImagePlaceholder: Image.Placeholder,
) : FeedParser<TopScorers, TopScorers.Builder>({ createModelBuilder(participantImagePlaceholder) }) {

    override fun buildModel(modelBuilder: TopScorers.Builder): TopScorers {
        return build(modelBuilder)
    }

    override fun applyAnchor(modelBuilder: TopScorers.Builder, anchor: FeedElement.Anchor) {
        applyAnchorField(modelBuilder, anchor)
    }

    override fun applyValue(modelBuilder: TopScorers.Builder, value: FeedElement.Value) {
        applyField(modelBuilder, value)
    }

    companion object {

        private fun createModelBuilder(participantImagePlaceholder: Image.Placeholder): TopScorers.Builder {
            return Builder(participantImagePlaceholder)
        }
    }

    private fun build(modelBuilder: Builder): TopScorers {
        return modelBuilder.build()
    }

    private fun applyAnchorField(modelBuilder: Builder, anchor: FeedElement.Anchor) {
        // Only END_ROW anchors have an effect; every other anchor type is ignored.
        if (anchor.delimiterType == AnchorType.END_ROW) {
            modelBuilder.finishScorer()
        }
    }

    private fun applyField(modelBuilder: Builder, value: FeedElement.Value) {
        // Codes not listed are dropped without error. For UC, a country id that is not a number,
        // such as "", is stored as 0.
        when (value.property) {
            "A1" -> modelBuilder.getMetaDataBuilder().withSign(value.value)
            "UA" -> modelBuilder.getOrCreateScorer().setRank(value.value)
            "UB" -> modelBuilder.getOrCreateScorer().setActive(value.value)
            "UC" -> modelBuilder.getOrCreateScorer().setCountryId(value.value.toIntOrNull() ?: 0)
            "UI" -> modelBuilder.getOrCreateScorer().setPoints(value.value)
            "UJ" -> modelBuilder.getOrCreateScorer().setGoals(value.value)
            "UK" -> modelBuilder.getOrCreateScorer().setAssists(value.value)
            "UM" -> value.value.applyFor(modelBuilder::setCaptions)
            "UP" -> modelBuilder.getOrCreateScorer().setId(value.value)
            "UR" -> modelBuilder.getOrCreateScorer().setRating(value.value)
            "UT" -> modelBuilder.getOrCreateScorer().setTeamId(value.value)
            "UU" -> modelBuilder.getOrCreateScorer().setTeamName(value.value)
            "UFF" -> modelBuilder.getOrCreateScorer().setName(value.value)
            "UPP" -> modelBuilder.getOrCreateScorer().setImageUrl(value.value)
        }
    }

    // Splits on every "|" and keeps empty parts, so "a||b" gives ["a", "", "b"] and "" gives [""].
    fun String.applyFor(action: (List<String>) -> Unit) {
        action(split("|"))
    }
}
