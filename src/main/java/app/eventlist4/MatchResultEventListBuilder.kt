/*
 * Builds the result rows for an event. It returns nothing unless both teams report a result, and
 * then picks a layout from the left team's state type. Basic results give one highlighted score
 * row plus a large loading placeholder. Serve results give an optional serve-indicator row, then
 * current-game, main-result and stage-result rows. The main row's role is LIVE only while the
 * phase counts as live, and PRIMARY otherwise.
 */
package app.eventlist4

import app.sport.model.Kind
import app.sport.model.MatchPhase
import app.sport.model.MatchPhase.Serve as ServePhase
import app.sport.model.MatchState.Basic as BasicResult
import app.sport.model.MatchState.Serve as ServeResult
import app.sport.model.EventModel as ResultValue
import app.sport.model.ServingSide
import eventlist2.EventListWidgetSportConfiguration as SportConfiguration
import match.MatchResultEventListComponentModel2
import participant.TeamLogo

internal class MatchResultEventListBuilder : MatchResultEventListComponentFactory {
    override fun build(data: ResultValue, configuration: SportConfiguration): List<MatchResultEventListComponentModel2> {
        if (!data.hasBasicStates()) return emptyList()

        // Only the left team's state type is checked. The right team must hold the same state
        // type, because both builders cast it unconditionally.
        return when (data.leftTeam.state) {
            is BasicResult -> buildBasicEvents(data)
            is ServeResult -> buildServeEvents(data, configuration)
            else -> emptyList()
        }
    }

    private fun buildBasicEvents(data: ResultValue): List<MatchResultEventListComponentModel2> {
        val leftTeamResult = data.leftTeam.state as BasicResult
        val rightTeamResult = data.rightTeam.state as BasicResult
        val eventRole = data.eventState.resolveEventType()

        val mainContent = buildContent(
            leftTeamResult.result.orEmpty(),
            rightTeamResult.result.orEmpty(),
            eventRole,
            true,
        )

        return listOf(
            mainContent,
            buildBigPlaceholder(),
        )
    }

    private fun buildServeEvents(data: ResultValue, configuration: SportConfiguration): List<MatchResultEventListComponentModel2> {
        val leftTeamServe = data.leftTeam.state as ServeResult
        val rightTeamServe = data.rightTeam.state as ServeResult
        val eventState = data.eventState
        // The serving side is read only from a Serve phase. Any other phase leaves it null, and no
        // serve-indicator row is added.
        val servePhase = eventState as? ServePhase
        val servingSide = servePhase?.servingSide
        val mainRole = eventState.resolveEventType()

        val contentItems = mutableListOf<MatchResultEventListComponentModel2.Content>()
        // Row order in the result is fixed: serve indicator if present, then current game, main
        // result, and stage result.
        listOfNotNull(servingSide).buildTeamPair(configuration)?.let { contentItems.add(it) }
        contentItems.add(buildServeSupport(leftTeamServe, rightTeamServe))
        contentItems.add(buildServeCategory(leftTeamServe, rightTeamServe, mainRole))
        contentItems.add(buildServeDetails(leftTeamServe, rightTeamServe))

        return contentItems
    }

    // Shows the serve icon on the side that is serving; null when no side is known.
    private fun List<ServingSide>.buildTeamPair(configuration: SportConfiguration): MatchResultEventListComponentModel2.Content? {
        val servingSide = firstOrNull() ?: return null
        // Example: for AWAY, the left takeIf yields null and gives an empty logo, while the right
        // keeps AWAY and gets the serve icon.
        val leftTeamLogo = servingSide.takeIf { it == ServingSide.HOME }.buildTeamLogo(configuration)
        val rightTeamLogo = servingSide.takeIf { it == ServingSide.AWAY }.buildTeamLogo(configuration)

        return MatchResultEventListComponentModel2.Content(
            leftContent = leftTeamLogo,
            rightContent = rightTeamLogo,
        )
    }

    private fun ServingSide?.buildTeamLogo(configuration: SportConfiguration): TeamLogo {
        // A null side and a missing serveIcon both yield an empty logo. So a known side can still
        // render empty on both sides when no icon is configured.
        if (this == null) return TeamLogo.EmptyTeamLogo()
        val serveIcon = configuration.serveIcon
        return if (serveIcon != null) TeamLogo.RemoteTeamLogo(serveIcon) else TeamLogo.EmptyTeamLogo()
    }

    /**
     * The current-game row is the only serve row that is not highlighted, and it always uses the
     * SUPPORT role.
     */
    private fun buildServeSupport(leftTeam: ServeResult, rightTeam: ServeResult): MatchResultEventListComponentModel2.Content {
        return buildContent(
            leftTeam.currentGameResult.orEmpty(),
            rightTeam.currentGameResult.orEmpty(),
            TeamLogo.TeamParticipant.ParticipantRole.SUPPORT,
            false,
        )
    }

    private fun buildServeCategory(leftTeam: ServeResult, rightTeam: ServeResult, eventRole: TeamLogo.TeamParticipant.ParticipantRole): MatchResultEventListComponentModel2.Content {
        return buildContent(
            leftTeam.result.orEmpty(),
            rightTeam.result.orEmpty(),
            eventRole,
            true,
        )
    }

    /**
     * The stage-result row is highlighted but keeps the SUPPORT role, unlike the main row, which
     * takes the live or primary role.
     */
    private fun buildServeDetails(leftTeam: ServeResult, rightTeam: ServeResult): MatchResultEventListComponentModel2.Content {
        return buildContent(
            leftTeam.stageResult.orEmpty(),
            rightTeam.stageResult.orEmpty(),
            TeamLogo.TeamParticipant.ParticipantRole.SUPPORT,
            true,
        )
    }

    private fun buildBigPlaceholder(): MatchResultEventListComponentModel2.Loading {
        return MatchResultEventListComponentModel2.Loading(MatchResultEventListComponentModel2.Loading.Size.BIG)
    }

    private fun MatchPhase.resolveEventType(): TeamLogo.TeamParticipant.ParticipantRole {
        return if (this.isLive()) {
            TeamLogo.TeamParticipant.ParticipantRole.LIVE
        } else {
            TeamLogo.TeamParticipant.ParticipantRole.PRIMARY
        }
    }

    private fun buildContent(
        leftText: String,
        rightText: String,
        role: TeamLogo.TeamParticipant.ParticipantRole,
        highlighted: Boolean,
    ): MatchResultEventListComponentModel2.Content {
        // Both sides share the same role and highlight flag; only their text differs.
        val left = TeamLogo.TeamParticipant(leftText, role, highlighted)
        val right = TeamLogo.TeamParticipant(rightText, role, highlighted)
        return MatchResultEventListComponentModel2.Content(
            leftContent = left,
            rightContent = right,
        )
    }

    /**
     * Combines the phase's isLive property with a stage check. An Interrupted stage counts as not
     * live, so such a phase gets PRIMARY.
     */
    private fun MatchPhase.isLive(): Boolean {
        return isLive && stage != Kind.Interrupted
    }

    private fun ResultValue.hasBasicStates(): Boolean {
        // If either team lacks hasResult, build returns an empty list before it examines the state
        // types.
        return leftTeam.state.hasResult && rightTeam.state.hasResult
    }

}
