/*
 * Fills a MatchHistory builder from feed values keyed by property. Values nest into a current
 * category, its groups, their rows and each row's game-history entries, and setters write into
 * whichever of these is current. A flush or start call opens the next category, group or row, so
 * the values that follow land in it until the next such call. Anchors are left to the base class's
 * empty handler.
 */
package app.feed.parse2

import app.match.nodes.MatchHistory
import app.participant.ParticipantType
import app.token.FeedElement

class IncidentParser : FeedParser<MatchHistory, MatchHistory.MatchHistoryBuilder>(
    { MatchHistory.MatchHistoryBuilder() }
) {

    override fun applyValue(modelBuilder: MatchHistory.MatchHistoryBuilder, value: FeedElement.Value) =
        handleValue(modelBuilder, value)

    override fun buildModel(modelBuilder: MatchHistory.MatchHistoryBuilder): MatchHistory = build(modelBuilder)

    companion object

    fun build(modelBuilder: MatchHistory.MatchHistoryBuilder) = modelBuilder.build()

    fun handleValue(modelBuilder: MatchHistory.MatchHistoryBuilder, value: FeedElement.Value) {
        when (value.property) {
            "" -> modelBuilder.metaDataBuilder.setSource(value.value)
            "" -> {
                // Flushing first stores the category built so far, so the category set next starts
                // a fresh one.
                modelBuilder.flushCurrentBuilder()
                modelBuilder.currentBuilder.setCategory(value.value)
            }
            "" -> {
                modelBuilder.currentBuilder.startGroup()
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().setTitle(
                    value.value
                )
            }
            "" -> {
                // Flushing the previous row before the score is set makes this value the first
                // field of a new row, and the later score and serve fields go into that same row.
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().flushRowBuilder()
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                    .setHomeScore(value.value)
            }
            "" -> {
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                    .setHomeScoreTiebreak(value.value)
            }
            "" -> {
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                    .setAwayScore(value.value)
            }
            "" -> {
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                    .setAwayScoreTiebreak(value.value)
            }
            "" -> {
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                    .setServing(ParticipantType.fromString(value.value))
            }
            "HH" -> {
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                    .setLostServe(ParticipantType.fromString(value.value))
            }
            "" -> {
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                    .setAwayAhead(value.value)
            }
            "" -> {
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                    .setHomeAhead(value.value)
            }
            "" -> {
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                    .setLastScored(ParticipantType.fromString(value.value))
            }
            "", "" -> {
                // The value is a list of points separated by ", ". For "a, b" the loop runs twice,
                // once for "a" and once for "b".
                value.value.split(", ")
                    .forEach { point ->
                        point.split(*charArrayOf())
                            .let { balls ->
                                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                                    .getGameHistoryBuilder().apply {
                                        // Only the first ball supplies the scores. Each later ball
                                        // is appended to extraText followed by a comma, so later
                                        // balls x and y add "x,y,".
                                        balls.forEachIndexed { n, ball ->
                                            if (n == 0) {
                                                setHomeScore(ball.split(*charArrayOf())[0])
                                                // If the first ball does not split into at least two
                                                // pieces, the index 1 lookup throws. FeedParser then
                                                // logs the error and skips the rest of this value.
                                                setAwayScore(ball.split(*charArrayOf())[1])
                                            } else {
                                                setExtraText(extraText + ball + ",")
                                            }
                                        }
                                    }
                            }
                        // Each point is flushed as its own game-history entry before the next
                        // point is parsed.
                        modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                            .flushGameHistoryBuilder()
                    }
            }
            "" -> {
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                    .setTiebreakBall(value.value)
            }
            "" -> {
                // Like the home-score branch, this closes the current row and opens a new one
                // whose first field is the serving side.
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().flushRowBuilder()
                modelBuilder.currentBuilder.getGroupBuilder<MatchHistory.Group2.GroupBuilder>().getRowBuilder()
                    .setServing(ParticipantType.fromString(value.value))
            }
        }
    }
}
