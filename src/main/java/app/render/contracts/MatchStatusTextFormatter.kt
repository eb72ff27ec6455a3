/*
 * Derives the phase, score text and label for a match from a Period and the VisibilityChecks
 * flags. createRenderer picks the phase, falling back to the latest phase that has a usable
 * result. createLayout joins both phases' text for each side into a Score, while createInteraction
 * formats only the current side's result. Text for the current side and phase is wrapped in live
 * span markers when any live flag is set.
 */
package app.render.contracts

import app.format.FormattedScore
import app.format.Label
import app.format.SimpleLabel
import markup.LiveSpan
import score.Penalty
import scores.Score
import match.model.builder.MatchPhase
import match.model.builder.Period
import match.model.builder.PhaseEntry
import match.model.builder.Result
import match.model.builder.Side

class MatchStatusTextFormatter(
    private val matchStatusResolver: VisibilityChecks
) : ComponentFactory {
    /**
     * isVisible is checked before isExpanded; when neither holds, the phase comes from the
     * period's own results, or UNKNOWN without a period.
     */
    override fun createRenderer(data: Any?, period: Period?): MatchPhase =
        when {
            matchStatusResolver.isVisible(data) -> MatchPhase.FIRST
            matchStatusResolver.isExpanded(data) -> MatchPhase.SECOND
            else -> period?.resolveFallbackSide() ?: MatchPhase.UNKNOWN
        }

    override fun createLayout(data: Any?, period: Period?): Penalty =
        if (matchStatusResolver.isHighlighted(data)) {
            Penalty.empty()
        } else {
            val home = formatSides(data, period, Side.HOME)
            val away = formatSides(data, period, Side.AWAY)
            Score(home, away)
        }

    override fun createInteraction(data: Any?, period: Period?): Label {
        // Enabled or highlighted data gets no label, and so does a period or phase entry that
        // lacks a current side or a usable result.
        if (matchStatusResolver.isEnabled(data) || matchStatusResolver.isHighlighted(data)) {
            return Label.empty()
        }
        val side = period?.entry(createRenderer(data, period))
        if (side?.currentSide == null) return Label.empty()
        val score = side.result(side.currentSide)
        if (!score.isValidMarket()) return Label.empty()
        // Reaching this line implies period is non-null; labelFormats and the format result are
        // asserted non-null.
        val scoreFormatter = period!!.type.labelFormats!!
        return scoreFormatter.current.format(score)!!.run {
            if (isLive(data)) {
                SimpleLabel(
                    primary = LiveSpan.wrap(LiveSpan.SPAN_LIVE_START, LiveSpan.SPAN_LIVE_END, this.primary),
                    secondary = LiveSpan.wrap(LiveSpan.SPAN_LIVE_START, LiveSpan.SPAN_LIVE_END, this.secondary)
                )
            } else {
                SimpleLabel(primary, secondary)
            }
        }
    }

    private fun Period.resolveFallbackSide(): MatchPhase {
        val second = entry(MatchPhase.SECOND)
        // SECOND is checked before FIRST, so a period with results in both phases reports SECOND.
        if (second.hasValidSide()) return MatchPhase.SECOND
        val first = entry(MatchPhase.FIRST)
        if (first.hasValidSide()) return MatchPhase.FIRST
        return MatchPhase.UNKNOWN
    }

    private fun PhaseEntry?.hasValidSide(): Boolean =
        this != null &&
            this != PhaseEntry.empty() &&
            (result(Side.HOME).isValidMarket() || result(Side.AWAY).isValidMarket())

    private fun Result?.isValidMarket(): Boolean =
        this != null && this != Result.empty()

    private fun isLive(data: Any?): Boolean =
        matchStatusResolver.isVisible(data) ||
            matchStatusResolver.isExpanded(data) ||
            matchStatusResolver.isCollapsed(data) ||
            matchStatusResolver.isSelectable(data)

    private fun formatSides(data: Any?, period: Period?, side: Side): String {
        val first = formatSide(data, period, MatchPhase.FIRST, side)
        val second = formatSide(data, period, MatchPhase.SECOND, side)
        // Example: first "1" and second "2" give "1 & 2"; with only second "2" the result is "2";
        // otherwise first is returned, which may be empty.
        return if (first != "" && second != "") "$first & $second" else if (second != "") second else first
    }

    private fun formatSide(data: Any?, period: Period?, phase: MatchPhase, side: Side): String {
        if (period == null) return ""
        val value = period.entry(phase) ?: return ""
        val score = value.result(side)
        if (!score.isValidMarket()) return ""

        val scoreFormatter = period.type.textFormats
        // The current format applies only when data is not enabled and this side and phase are the
        // rendered ones; otherwise an empty score renders blank and any other score uses the
        // standard format.
        val isCurrentPhase = side == value.currentSide && phase == createRenderer(data, period)
        val formatted = (
            if (!matchStatusResolver.isEnabled(data) && isCurrentPhase) {
                scoreFormatter!!.current.format(score)
            } else if (score != null && score.isEmpty()) {
                FormattedScore("", "")
            } else {
                scoreFormatter!!.standard.format(score)
            }
            )!!
        var text = formatted.primary
        // Secondary text is appended after a space only when it is non-empty.
        if (formatted.secondary != "") {
            text = "$text ${formatted.secondary}"
        }
        return if (isLive(data) && isCurrentPhase) {
            LiveSpan.wrap(LiveSpan.SPAN_LIVE_START, LiveSpan.SPAN_LIVE_END, text)
        } else text
    }
}
