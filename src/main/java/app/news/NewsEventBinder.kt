/*
 * Fills a news event row from its row node and the player column nodes that follow it, keeping
 * state between calls. canHandle on a row node resets the per-side counters and names, hides the
 * second-player logos and borders, wires the more-click and shows either the start time or the
 * score block. canHandle on each player column node counts it for its side, shows a first or
 * second logo slot and builds that side's name. bindNode on a row node then writes the names built
 * so far into the name views.
 */
package app.news

import app.cp.ui.CpLogoPresenter
import app.cp.ui.Payload
import app.clock.RangeSource
import nodes.Node2
import nodes.NodeType
import nodes.PropertyType.*
import app.time2.TimeFormatterSource
import app.tree.NodeBinder
import util.IdParser
import viewcomponent.VisibilityComponent
import viewcomponent.VisibilityComponent.Visibility.GONE
import viewcomponent.VisibilityComponent.Visibility.VISIBLE

class NewsEventBinder(
    private val timeFactory: RangeSource,
    private val timeFormatterFactory: TimeFormatterSource,
    private val stageNameGetter: TextProvider
) : NodeBinder<NewsEventBinding> {
    /**
     * Home player columns seen since the last row reset; 1 selects the primary logo slot, 2 or
     * more the second slot.
     */
    private var homeCount = 0
    private var awayCount = 0
    /**
     * Home name built from player short names since the last reset; once it becomes null it stays
     * null until the next reset.
     */
    private var homeName: String? = ""
    private var awayName: String? = ""


    /**
     * True only for a news event row node; player columns are still bound here but report false.
     */
    override fun canHandle(node: Node2, view: NewsEventBinding): Boolean {
        return handleNode(node, view)
    }

    override fun bindNode(node: Node2, view: NewsEventBinding) {
        applyTeamNames(node, view)
    }


    /**
     * Names are written only when both sides have a non-null name, otherwise the views keep their
     * previous text.
     */
    private fun applyTeamNames(node: Node2, view: NewsEventBinding) {
        if (node.type == NodeType.ROW_NEWS_EVENT) {
            val homeName1 = homeName
            val awayName1 = awayName
            if (homeName1 != null && awayName1 != null) {
                view.homeNameView.setText(homeName1)
                view.awayNameView.setText(awayName1)
            }
        }
    }

    private fun handleNode(node: Node2, view: NewsEventBinding): Boolean {
        when (node.type) {
            NodeType.ROW_NEWS_EVENT -> {
                // Clears counts and names so the player columns after this row start again from
                // the first slot.
                resetCounters()

                // Second slots start hidden and are shown only when a second player column for
                // that side arrives.
                view.homeLogoSecond.view.setVisibility(GONE)
                view.homePlayerBorderSecond.setVisibility(GONE)
                view.awayLogoSecond.view.setVisibility(GONE)
                view.awayPlayerBorderSecond.setVisibility(GONE)

                view.bindMoreClick(node.property(ID))

                val startTime = node.property(EVENT_START)
                // Without a start time the score and stage are bound; with one, only the formatted
                // time is shown and every score and stage view is hidden.
                if (startTime == null) {
                    bindScore(node, view)

                    view.startTimeView.setVisibility(GONE)
                } else {
                    // Example: 1700000000 seconds becomes 1700000000000 milliseconds before
                    // formatting.
                    view.startTimeView.setVisibility(VISIBLE)
                    // start time is given in seconds
                    view.startTimeView.setText(timeFormatterFactory.getDateTimeFormatter().format(startTime.toLong() * 1000, timeFactory.empty))

                    hideEventDetails(view)
                }
                return true
            }
            NodeType.NODE_COL_PLAYER -> {
                // A column without a side returns at once and counts for neither side.
                val side = node.property(PARTICIPANT_SIDE) ?: return false

                val visibility: VisibilityComponent
                val logo: CpLogoPresenter
                // "H" marks the home side, anything else the away side
                if (side == "H") {
                    // Example: home columns with short names A and B give homeName A, then A / B;
                    // a third one reuses the second slot and gives A / B / C.
                    homeCount++

                    if (homeCount == 1) {
                        visibility = view.homePlayerBorder
                        logo = view.homeLogo

                        homeName = node.property(PARTICIPANT_SHORTNAME)
                    } else {
                        visibility = view.homePlayerBorderSecond
                        logo = view.homeLogoSecond

                        homeName = joinNames(homeName, node)
                    }
                } else {
                    // Mirrors the home branch with its own counter, views and name.
                    awayCount++
                    if (awayCount == 1) {
                        visibility = view.awayPlayerBorder
                        logo = view.awayLogo

                        awayName = node.property(PARTICIPANT_SHORTNAME)
                    } else {
                        visibility = view.awayPlayerBorderSecond
                        logo = view.awayLogoSecond

                        awayName = joinNames(awayName, node)
                    }
                }

                val payload = Payload()
                // The image type comes from the parsed participant type id and travels with the
                // image to the logo presenter.
                payload.setImageType(ImageType.fromId(IdParser.parse(node.property(PARTICIPANT_TYPE))))

                // Slot views are made visible on every column, so any column beyond the second
                // redraws the second slot.
                visibility.setVisibility(VISIBLE)

                logo.view.setVisibility(VISIBLE)
                logo.selectTab(node.property(PARTICIPANT_IMAGE), payload)
            }
            else -> {}
        }

        return false
    }

    /**
     * A final score replaces the separate home, away and delimiter views; otherwise both scores
     * are shown, a missing one as empty text, so home 2 with no away score shows 2, the dash and a
     * blank.
     */
    private fun bindScore(node: Node2, view: NewsEventBinding) {
        val finalScore2 = node.property(FINAL_SCORE)
        if (finalScore2 == null) {
            var home : String? = node.property(HOME_SCORE)
            if (home == null) {
                home = ""
            }

            view.homeScoreView.setText(home)
            view.homeScoreView.setVisibility(VISIBLE)

            var away: String? = node.property(AWAY_SCORE)
            if (away == null) {
                away = ""
            }

            view.awayScoreView.setText(away)
            view.awayScoreView.setVisibility(VISIBLE)

            view.scoreDelimiterView.setText("-")
            view.scoreDelimiterView.setVisibility(VISIBLE)
            view.finalScoreView.setVisibility(GONE)
        } else {
                // Literal backslash-n sequences in the final score text become real line breaks,
                // so one value can span several lines.
                view.finalScoreView.setText(finalScore2.replace("\\n", "\n"))
                view.finalScoreView.setVisibility(VISIBLE)

                view.homeScoreView.setVisibility(GONE)
                view.awayScoreView.setVisibility(GONE)
                view.scoreDelimiterView.setVisibility(GONE)
        }

        // Stage text comes from the provider for the parsed stage id; a null result hides the
        // stage view.
        val event = IdParser.parse(node.property(EVENT_STAGE_ID))
        val stage2 = stageNameGetter.getStatusText(event)
        if (stage2 == null) {
            view.stageInfoView.setVisibility(GONE)
        } else {
            view.stageInfoView.setText(stage2)
            view.stageInfoView.setVisibility(VISIBLE)
        }
    }

    /**
     * Appends the column's short name after a slash; yields null if either the name so far or the
     * new short name is null.
     */
    private fun joinNames(base: String?, node: Node2): String? {
        return if (base == null || node.property(PARTICIPANT_SHORTNAME) == null)
            null
        else
            "$base / ${node.property(PARTICIPANT_SHORTNAME)}"
    }


    /**
     * Used when a start time is shown, so no score or stage from an earlier binding stays visible.
     */
    private fun hideEventDetails(view: NewsEventBinding) {
        view.homeScoreView.setVisibility(GONE)
        view.awayScoreView.setVisibility(GONE)
        view.scoreDelimiterView.setVisibility(GONE)
        view.finalScoreView.setVisibility(GONE)
        view.stageInfoView.setVisibility(GONE)
    }

    private fun resetCounters() {
        homeCount = 0
        awayCount = 0

        homeName = ""
        awayName = ""
    }
}
