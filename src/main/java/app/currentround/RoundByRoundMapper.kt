/*
 * Turns a match history into a flat list of UI component models for a round-by-round screen.
 * mapModel casts its input to CurrentRoundContract.Data and hands it to toComponentModel. That
 * method picks a tab, adds secondary tabs when there are several, then walks every group and row
 * of the chosen tab to emit headers, round rows and separators. Each row gets either a
 * current-game header (both scores null) or a regular header with a result stack, plus an optional
 * list of point scores whose badges come from the injected BadgeResolver. When nothing is
 * produced, a placeholder and a separator are added.
 */
package app.currentround

import app.analytics2.AnalyticsEvent
import app.badges.BadgeResolver
import config.SportConfig
import divider.DividerStyle
import duel.detail.TabModel
import duel.detail.resolveTabIndex
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesCurrentRoundComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesScoreDifferenceComponentModel
import eu.ralravik.multiplatform.components.badges.match.BadgesMatchLostServeComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.MatchRoundByRoundComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundResultLabelComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundResultStackComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundScoreComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundScoreLabelComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundScoreListComponentModel
import eu.ralravik.multiplatform.components.match.roundByRound.MatchRoundByRoundHeaderComponentModel
import eu.ralravik.multiplatform.components.match.roundByRound.MatchRoundByRoundHeaderContentComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import app.match.nodes.MatchHistory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import icons.Icon
import participant.ParticipantType
import settings.Config
import app.model4.TabsComponentFactory
import app.model4.TabsComponentFactoryImpl
import translates.Translates
import layout.Alignment
import components.ComponentList
import kotlin.math.max

class RoundByRoundMapper(
    private val config: SportConfig,
    private val tabsComponentFactory: TabsComponentFactory = TabsComponentFactoryImpl(),
) : CurrentRoundContract, KoinComponent {

    /**
     * Used by both findSideBadge and parseBadges; Koin's inject delegate resolves it lazily on
     * first access.
     */
    private val badgesMapper: BadgeResolver by inject()
    /**
     * Only its stringResources are read, to build the placeholder title.
     */
    private val tabsMapper: Config by inject()

    override fun mapModel(model: Any?): Any? {
        // The cast throws for null or any other type, so callers must pass a Data instance.
        model as CurrentRoundContract.Data
        return toComponentModel(model)
    }

    fun toComponentModel(dataModel: CurrentRoundContract.Data): ComponentList {
        val (matchHistory, tabState, isLive) = dataModel
        val items = mutableListOf<UIComponentModel>()

        // A live match with a negative actualTab selects the last tab; every other case goes
        // through resolveTabIndex.
        val currentIndex = resolveCurrentIndex(
            tabs = matchHistory.tabs,
            index = tabState.actualTab,
            isLive = isLive,
        )
        // The guard avoids indexing an empty list; when tabs exist, currentIndex is used directly
        // and must fall within the list.
        val selectedTab = if (matchHistory.tabs.isNotEmpty()) matchHistory.tabs[currentIndex] else null

        // Secondary tabs only when there is more than one tab
        val secondaryTabs = if (matchHistory.tabs.size > 1) {
            // The tab title serves as both label and id, so two tabs with the same title share an
            // id.
            val tabItems = matchHistory.tabs.map { tab ->
                TabsComponentFactory.TabItem(
                    analyticsEventType = AnalyticsEvent.AnalyticsEventType.SCN_TAB_DETAIL_MATCH_HISTORY,
                    title = tab.title,
                    id = tab.title,
                )
            }
            // The same currentIndex is passed so the highlighted tab matches the content built
            // below.
            tabsComponentFactory.createTabItems(
                tabs = tabItems,
                selectedIndex = currentIndex,
                tabsItem = TabsSecondaryItemComponentModel::class
            )
        } else {
            null
        }

        secondaryTabs?.let {
            // Any created item that is not a secondary tab item is dropped before wrapping.
            items.add(TabsSecondaryComponentModel(it.filterIsInstance<TabsSecondaryItemComponentModel>()))
            items.add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
        }

        // Add round-by-round data directly (no tabs component, just content)
        selectedTab?.children
            ?.let { buildRoundItems(it.filterIsInstance<MatchHistory.Group>()) }
            ?.forEach { items.add(it) }

        // If no data available, show empty state
        if (items.isEmpty()) {
            // This is reached only when there is no tab row and no round content, for example a
            // single tab with no groups, or groups with no title and no rows.
            items.add(MatchDataPlaceholderComponentModel(title = tabsMapper.stringResources.getString(tabsMapper.stringResources.placeholderTitle)))
            items.add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
        }

        return ComponentList(items)
    }

    private fun resolveCurrentIndex(tabs: List<TabModel>, index: Int, isLive: Boolean): Int {
        return if (isLive && index < 0) {
            // Example: live, index -1, three tabs gives lastIndex 2. With no tabs, lastIndex is -1
            // and max clamps it to 0, which is never used because selectedTab is then null.
            max(0, tabs.lastIndex)
        } else {
            tabs.resolveTabIndex(index)
        }
    }

    /**
     * For each group, emits an optional title header and separator, then each row followed by its
     * own separator.
     */
    private fun buildRoundItems(children: List<MatchHistory.Group>): List<UIComponentModel> {
        val items = mutableListOf<UIComponentModel>()
        children.forEach { group ->
            group.title?.let { title ->
                items.add(HeadersListMainComponentModel(title = title))
                items.add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
            }
            group.rows.forEach { row ->
                items.add(MatchRoundByRoundComponentModel(createRoundHeader(row), createScoreList(row)))
                items.add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
            }
        }
        return items
    }

    private fun createRoundHeader(row: MatchHistory.Group.Row): MatchRoundByRoundHeaderComponentModel {
        // A row with neither score set is treated as the game in progress.
        return if (isCurrentGame(row)) {
            // The current game shows the translated label in place of a result stack.
            MatchRoundByRoundHeaderComponentModel.CurrentGame(
                label = matchHistoryTitle,
                leftContent = createHeaderContent(row = row, participantType = ParticipantType.HOME),
                rightContent = createHeaderContent(row = row, participantType = ParticipantType.AWAY)
            )
        } else {
            MatchRoundByRoundHeaderComponentModel.Regular(
                resultStack = MatchCurrentRoundResultStackComponentModel(
                    homeResult = createResultLabel(row, ParticipantType.HOME),
                    awayResult = createResultLabel(row, ParticipantType.AWAY),
                    divider = "-"
                ),
                leftContent = createHeaderContent(row = row, participantType = ParticipantType.HOME),
                rightContent = createHeaderContent(row = row, participantType = ParticipantType.AWAY)
            )
        }
    }

    /**
     * Builds one side of a header. The serve icon, tiebreak badge, lost-serve badge and
     * score-difference badge appear only when the row's matching field names this side or holds a
     * value for it.
     */
    private fun createHeaderContent(
        row: MatchHistory.Group.Row,
        participantType: ParticipantType
    ) = MatchRoundByRoundHeaderContentComponentModel(
        serve = if (row.serving == participantType) {
            colorScheme
        } else {
            null
        },
        currentGameBadge = findSideBadge(
            participantType,
            row.tiebreakBall
        ),
        lostServeBadge = createLostServeBadge().takeIf { row.lostServe == participantType },
        advantageBadge = when (participantType) {
            // Example: homeAhead "15-30" becomes "+15"; a null value yields no advantage badge.
            ParticipantType.HOME -> row.homeAhead.formatDifferencePrefix()
            ParticipantType.AWAY -> row.awayAhead.formatDifferencePrefix()
        }?.let {
            // The badge is POSITIVE when this side scored last and NEGATIVE otherwise; the text is
            // non-null here, so a badge is always returned.
            createScoreDifference(
                it,
                row.lastScored == participantType
            )
        },
        alignment = when (participantType) {
            ParticipantType.HOME -> Alignment.LEADING
            ParticipantType.AWAY -> Alignment.TRAILING
        },
    )

    /**
     * Recomputed on every access; it is null when the config has no service icon, so the serving
     * side then shows no icon.
     */
    private val colorScheme
        get() = config.resources.incidents.serviceIcon?.let { Icon(it.drawableId) }

    /**
     * Looked up in the translations on every access.
     */
    val matchHistoryTitle: String
        get() = config.translates.get(Translates.OddsButtonLabel.MATCH_HISTORY_CURRENT)

    // Value has the form "<badge>,<participant>"; the badge is shown only on the matching side
    private fun findSideBadge(side: ParticipantType, value: String?): BadgesCurrentRoundComponentModel? {
        // Example: "a,b" resolves badge "a" only for the side that "b" parses to; a value without
        // exactly one comma gives no badge.
        return value
            ?.split(',')
            ?.takeIf { parts -> parts.size == 2 }
            ?.takeIf { parts -> ParticipantType.parse(parts[1]) == side }
            ?.let { parts -> badgesMapper.resolve(parts[0]) }
    }

    private fun createLostServeBadge() = BadgesMatchLostServeComponentModel(
        title = config.translates.get(Translates.OddsButtonLabel.LOST_SERVICE),
    )

    private fun createResultLabel(
        row: MatchHistory.Group.Row,
        participantType: ParticipantType
    ): MatchCurrentRoundResultLabelComponentModel {
        // A missing score becomes an empty string.
        val score = when (participantType) {
            ParticipantType.HOME -> row.homeScore
            ParticipantType.AWAY -> row.awayScore
        } ?: ""
        // The tiebreak sub-score goes into leftDigit for home and rightDigit for away, leaving the
        // other slot null.
        val homeSubScore = when (participantType) {
            ParticipantType.HOME -> row.homeScoreTiebreak
            ParticipantType.AWAY -> null
        }
        val awaySubScore = when (participantType) {
            ParticipantType.HOME -> null
            ParticipantType.AWAY -> row.awayScoreTiebreak
        }
        // The side that scored last is drawn with the LIVE state; a null lastScored leaves both
        // sides REGULAR.
        val style = if (participantType == row.lastScored) {
            MatchCurrentRoundResultLabelComponentModel.ResultState.LIVE
        } else {
            MatchCurrentRoundResultLabelComponentModel.ResultState.REGULAR
        }
        return MatchCurrentRoundResultLabelComponentModel(
            result = score,
            leftDigit = homeSubScore,
            rightDigit = awaySubScore,
            resultState = style,
        )
    }

    private fun isCurrentGame(row: MatchHistory.Group.Row): Boolean {
        // A row where only one side has a score is still treated as a finished, regular round.
        return row.homeScore == null && row.awayScore == null
    }

    // Keeps the part before the first "-" and prefixes it with "+"
    private fun String?.formatDifferencePrefix() = this?.let { "+${it.split("-")[0]}" }

    private fun createScoreList(row: MatchHistory.Group.Row): MatchCurrentRoundScoreListComponentModel? {
        // An empty history yields null, so that round row has no score list.
        return row.gameHistory
            .takeIf { it.isNotEmpty() }
            ?.map { score ->
                MatchCurrentRoundScoreComponentModel(
                    homeScore = createScoreLabel(score.homeScore, ParticipantType.HOME, score.changeParticipantType),
                    awayScore = createScoreLabel(score.awayScore, ParticipantType.AWAY, score.changeParticipantType),
                    badges = parseBadges(score.extraText)
                )
            }
            ?.let { MatchCurrentRoundScoreListComponentModel(it) }
    }

    private fun createScoreDifference(text: String?, isFinal: Boolean): BadgesScoreDifferenceComponentModel? {
        return text?.let {
            BadgesScoreDifferenceComponentModel(
                text = it,
                type = if (isFinal) {
                    BadgesScoreDifferenceComponentModel.Type.POSITIVE
                } else {
                    BadgesScoreDifferenceComponentModel.Type.NEGATIVE
                }
            )
        }
    }

    /**
     * A side is LIVE when it equals the score's changeParticipantType; a null there makes both
     * sides REGULAR.
     */
    private fun createScoreLabel(
        score: String,
        participant: ParticipantType,
        liveParticipant: ParticipantType?
    ) = MatchCurrentRoundScoreLabelComponentModel(
        text = score,
        type = if (participant == liveParticipant) {
            MatchCurrentRoundScoreLabelComponentModel.Type.LIVE
        } else {
            MatchCurrentRoundScoreLabelComponentModel.Type.REGULAR
        }
    )

    /**
     * Example: "a,,b" splits into keys "a" and "b" once the empty piece is dropped; keys the
     * resolver maps to null are removed, and an empty input gives an empty list.
     */
    private fun parseBadges(value: String): List<BadgesCurrentRoundComponentModel> {
        return value
            .takeIf { it.isNotEmpty() }
            ?.split(',')
            ?.filter { it.isNotEmpty() }
            ?.map { badgesMapper.resolve(it) }
            ?.filterNotNull()
            ?: emptyList()
    }
}
