/*
 * Builds display text for a pair of pitchers and parses a pitcher from a bracketed,
 * comma-separated string. buildPitcherSummary formats each side with formatPitcher and joins them
 * after the translated label. formatPitcher adds a translated result mark only for finished
 * events.
 */
package app.feed.parse

import app.eventlist.filler.EventWinner
import app.feature.ResourceIds2
import app.participant.EventModel
import pitcher.Pitcher
import pitcher.PitcherData
import pitcher.PitcherPair
import translation.StringResolver

object PitcherText {

    @JvmStatic
    fun buildPitcherSummary(eventModel: EventModel, modelPitchers: PitcherPair): String? {
        val homePitcher = modelPitchers.first
        val awayPitcher = modelPitchers.second
        var pitcherSummary: String? = null
        // If either pitcher is missing, or either side formats to null, the whole summary is null.
        if (homePitcher != null && awayPitcher != null) {
            val home: String? =
                formatPitcher((homePitcher), eventModel.venueName, eventModel.isFinished(), eventModel.homeImage, EventWinner.HOME)
            val away: String? =
                formatPitcher((awayPitcher), eventModel.refereeName, eventModel.isFinished(), eventModel.homeImage, EventWinner.AWAY)
            if (away != null && home != null) {
                pitcherSummary =
                    StringResolver.getInstance().getTranslation(ResourceIds2.pitchers) + " » " + home + ", " + away
            }
        }
        return if (pitcherSummary == null) null else pitcherSummary
    }

    @JvmStatic
    fun formatPitcher(p: Pitcher?, refereeName: String?, isFinished: Boolean, winner: EventWinner?, teamSide: EventWinner): String? {
        // A null refereeName gives null, which makes buildPitcherSummary drop the whole summary.
        if (p == null || refereeName == null) {
            return null
        }
        var result =
            p.getName() + " " + "[" + refereeName + "] (" //eg. Jack Morris [Wrigley Field] (W, 18-3)
        if (isFinished) {
            // A winner equal to teamSide gets the win mark and the other side gets the loss mark.
            // Any other winner value, null included, gets the no-winner mark.
            result += if (winner == EventWinner.HOME || winner == EventWinner.AWAY) {
                if (winner == teamSide) {
                    StringResolver.getInstance().getTranslation(ResourceIds2.pitcherWin)
                } else {
                    StringResolver.getInstance().getTranslation(ResourceIds2.pitcherLoss)
                }
            } else {
                StringResolver.getInstance().getTranslation(ResourceIds2.pitcherNoWinner)
            }
            result += ", "
        }

        // Example: for an unfinished event, name Jack Morris, bracket text Wrigley Field, wins 18
        // and losses 3 give "Jack Morris [Wrigley Field] (18-3)".
        result += p.getWins() + "-" + p.getLosses() + ")"
        return result
    }

    @JvmStatic
    fun parsePitcher(value: String): Pitcher? {
        //"["Jack Morris","18","3"]"
        val arr = value.split(",")
        val pitcher = PitcherData()
        // Example: ["Jack Morris","18","3"] splits into three parts, and stripping brackets and
        // quotes gives name Jack Morris, wins 18 and losses 3.
        pitcher.setName(arr[0].removeSurrounding("[\"", "\"").trim())
        pitcher.setWins(arr[1].trim().removeSurrounding("\""))
        pitcher.setLosses(arr[2].trim().removeSuffix("]").trim().removeSurrounding("\""))
        return pitcher
    }
}
