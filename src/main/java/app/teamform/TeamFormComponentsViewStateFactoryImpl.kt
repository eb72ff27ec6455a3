/*
 * Builds the team form section for a match: a header title followed by one head-to-head row with a
 * form component for each of the two participants. Participants are looked up by side, and the
 * switch flag in the model may swap them. Each form component shows the participant's logo, an
 * optional standing and a row of result badges. The badges are made by the injected
 * ComponentFactory, and the title comes from the injected Config. Both are resolved lazily on
 * first use.
 */
package app.teamform

import app.badges.BadgeFormModel
import app.badges.ComponentFactory
import components.ComponentList
import app.tab.ViewEvents
import app.teamform.TeamFormModel.EventParticipant
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.match.h2h.MatchH2HFormComponentModel
import eu.ralravik.multiplatform.components.match.statistics.MatchFormsComponentModel
import eu.ralravik.multiplatform.components.table.TableOrderComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class TeamFormComponentsViewStateFactoryImpl :
    TeamFormComponentsViewStateFactory,
    KoinComponent {

    /**
     * The Boolean in the pair controls whether the standings badge is shown.
     */
    override fun data(model: Pair<TeamFormModel, Boolean>, state: ViewEvents.Empty): ComponentList {
        val (data, displayRank) = model
        // Without a HOME participant the whole section is empty, and the title is not shown
        // either.
        val home = findParticipant(TeamSide.HOME, data) ?: return ComponentList(emptyList())
        val formComponent = findParticipant(TeamSide.AWAY, data)?.let { away ->
            val homeModel = createFormComponent(away.takeIf { data.switchParticipants } ?: home, displayRank)
            val awayModel = createFormComponent(away.takeIf { data.switchParticipants.not() } ?: home, displayRank)
            MatchH2HFormComponentModel(homeModel, awayModel)
        } ?: return ComponentList(emptyList())
        val titleComponent = HeadersListSectionDefaultComponentModel(
            title = strings.stringResources.getString(strings.stringResources.titleKey())
        )
        return ComponentList(listOf(titleComponent, formComponent))
    }

    private val componentFactory: ComponentFactory by inject()
    private val strings: Config by inject()

    /**
     * Only the first Events entry of the participant is rendered, so `events` must not be empty.
     * The standing is set only when displayRank is true and currentPosition is non-null.
     */
    private fun createFormComponent(
        participant: EventParticipant,
        displayRank: Boolean
    ): MatchFormsComponentModel = MatchFormsComponentModel(
        id = participant.id,
        name = participant.name,
        teamLogo = AssetsContainerComponentModel(
            imageSource = participant.image,
            size = AssetsContainerComponentModel.Size.L,
            isPlaceholdered = true
        ),
        form = participant.events.first().createBadges(),
        standings = participant.currentPosition
            ?.takeIf { displayRank }
            ?.let { position ->
                TableOrderComponentModel(
                    text = position,
                    type = TableOrderComponentModel.Type.STANDINGS
                )
            }
    )

    /**
     * If several participants share a side, the first one in list order wins.
     */
    private fun findParticipant(
        side: TeamSide,
        data: TeamFormModel
    ) = data.eventParticipants.firstOrNull { it.side == side }

    /**
     * Produces the badges in display order: an optional next-event badge first, then one badge per
     * past event.
     */
    private fun EventParticipant.Events.createBadges(): List<EmptyConfigUIComponentModel> {
        // With no past events, a single blank badge is shown, and nextEventId is ignored even when
        // it is set.
        return if (lastEvents.isEmpty()) {
            mutableListOf(
                componentFactory.create(
                    BadgeFormModel(
                        winnerFullTime = null,
                        winner = null,
                    )
                )
            )
        } else {
            mutableListOf<EmptyConfigUIComponentModel>().apply {
                // For example, a non-null nextEventId with three past events gives four badges,
                // and the next-event marker comes first.
                nextEventId?.let {
                    add(
                        componentFactory
                            .create(
                                BadgeFormModel(
                                    winnerFullTime = null,
                                    winner = null,
                                    isNextEvent = true
                                )
                            )
                    )
                }
                // Past events keep their list order. Each one becomes a badge carrying its winner
                // and full-time winner, both of which may be null.
                lastEvents
                    .map {
                        BadgeFormModel(
                            winnerFullTime = it.winnerFullTime,
                            winner = it.winner,
                        )
                    }
                    .forEach {
                        componentFactory.create(it)
                            .let { component ->
                                add(component)
                            }
                    }
            }
        }
    }
}
