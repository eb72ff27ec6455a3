/*
 * Builds the substitutions block of the lineups screen from a lineups field data model. map casts
 * its input and passes it to buildSubstitutionsModel. That method pairs the two participants' used
 * substitutions and resolves each one to players through findUsedSubstitution. Each pair then
 * becomes one row, and buildParticipantRow builds its two halves. Whether ratings and best-rating
 * markers appear is decided once per call and applied to every row.
 */
package lineups

import app.config.AppConfigHolder
import app.lifecycle6.DeviceSizeProvider
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsListComponentModel
import eu.ralravik.multiplatform.components.match.lineups.MatchLineupsSubstitutionsComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantImageComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantSubstitutionsRowComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantSubstitutionsRowContentComponentModel
import app.lineups.LineupsModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.push.participant.ParticipantConfiguration
import app.ads.analytics.ColorScale
import settings.Config
import config.SportConfig
import app.stages.FinalStageFilter
import app.stages.StageFilter
import layout.Alignment
import frame.toFrameBuffer
import utils.ListUtils

/**
 * By default the incidents mapper is built from this mapper's own sport config, and the stage
 * filter is a FinalStageFilter. Callers can pass other instances for either.
 */
internal class LineupsSubstitutionsMapper(
    private val config: SportConfig,
    private val badgesRatingScale: ColorScale,
    private val lineupsIncidentsUseCase: EventMetaData = IncidentLineupsMapper(
        config,
        IncidentLineupsListComponentModel::class
    ),
    private val playerRatingResolver: StageFilter = FinalStageFilter()
) : SubstitutionsMapper, KoinComponent {
    /**
     * Koin resolves this lazily on first access, so a missing binding fails during the first row
     * build rather than at construction.
     */
    private val lineupsFeature: DeviceSizeProvider by inject()
    /**
     * Supplies the string resources for the block's header title and is also resolved lazily from
     * Koin.
     */
    private val eventStageProvider: Config by inject()

    /**
     * The input must be a LineupsFieldModels.LineupsFieldDataModel; any other type makes the cast
     * throw ClassCastException.
     */
    override fun map(input: Any): MatchLineupsSubstitutionsComponentModel? = buildSubstitutionsModel(
        input as LineupsFieldModels.LineupsFieldDataModel
    )

    fun buildSubstitutionsModel(
        dataModel: LineupsFieldModels.LineupsFieldDataModel
    ): MatchLineupsSubstitutionsComponentModel? {
        // Pairs the first participant's substitutions with the second's. findUsedSubstitution
        // accepts a null entry, so either side of a pair may resolve to null, which leaves that
        // half of its row empty.
        val substitutions = ListUtils.zipAll(
            dataModel.lineupsModel.firstParticipant.usedSubstitutions,
            dataModel.lineupsModel.secondParticipant.usedSubstitutions
        ).map {
            findUsedSubstitution(it.first, dataModel.lineupsModel.firstParticipant.players) to findUsedSubstitution(
                it.second,
                dataModel.lineupsModel.secondParticipant.players
            )
        }
        // Only an empty pair list drops the whole block. A pair where neither side resolves still
        // becomes a row, with both halves null.
        if (substitutions.isEmpty()) {
            return null
        }
        // Ratings show only when the event stage type is in the sport config's enabled set.
        val hasSubstitutionRatings =
            playerRatingResolver.matchesEnabled(dataModel.eventStageType, config.cyteZo.ratingsOnEventStageTypesEnabled as Set<app.sport.status.EventStageType>)
        // Best-rating highlighting is limited to what the stage filter treats as a final stage.
        val canShowBestRating = playerRatingResolver.isFinalStage(dataModel.eventStage)

        return MatchLineupsSubstitutionsComponentModel(
            header = HeadersListMainComponentModel(
                title = eventStageProvider.stringResources
                    .getString(eventStageProvider.stringResources.substitutionsTitle),
                type = HeadersListMainComponentModel.Type.SECONDARY
            ),
            section = HeadersListSectionDefaultComponentModel(
                title = dataModel.lineupsModel.firstParticipant.name,
                subtitle = dataModel.lineupsModel.secondParticipant.name
            ),
            rows = substitutions.map {
                // The left half is the first participant with leading alignment and the right half
                // the second with trailing alignment, matching the section's title and subtitle
                // order.
                MatchLineupsParticipantSubstitutionsRowComponentModel(
                    leftContent = buildParticipantRow(
                        hasSubstitutionRatings,
                        it.first,
                        Alignment.LEADING,
                        canShowBestRating
                    ),
                    rightContent = buildParticipantRow(
                        hasSubstitutionRatings,
                        it.second,
                        Alignment.TRAILING,
                        canShowBestRating
                    )
                )
            }
        )
    }

    /**
     * Returns null for a missing substitution. A rating badge needs showRating and a non-null
     * rating; the best colour and indicator also need canShowBest and isBest. Example: a
     * best-rated player in a non-final stage gets a badge coloured as not best, with no indicator.
     */
    private fun buildParticipantRow(
        showRating: Boolean,
        substitution: UsedSubstitution?,
        alignment: Alignment,
        canShowBest: Boolean
    ): MatchLineupsParticipantSubstitutionsRowContentComponentModel? {
        return substitution?.let {
            val image =
                lineupsFeature.toFrameBuffer()
            MatchLineupsParticipantSubstitutionsRowContentComponentModel(
                participantImage = MatchLineupsParticipantImageComponentModel(
                    image = it.player.image,
                    componentSize = image
                ),
                topContent = MatchLineupsParticipantSubstitutionsRowContentComponentModel.TopContent(
                    playerName = it.player.listName,
                    incidents = (lineupsIncidentsUseCase.map(
                        it.player.incidents.filterNot { incidentEvent -> incidentEvent is LineupsModel.Event.Substitution }
                    ) as IncidentLineupsListComponentModel?)?.let {
                        // The trailing side lists its incidents in reverse order
                        if (alignment == Alignment.TRAILING) {
                            it.withList(it.list.reversed())
                        } else {
                            it
                        }
                    },
                    rating = if (showRating && it.player.rating != null) BadgesRatingComponentModel(
                        text = it.player.rating.value,
                        type = BadgesRatingComponentModel.Type.EXACT,
                        color = badgesRatingScale.colorFor(it.player.rating.value, canShowBest && it.player.rating.isBest),
                        hasIndicator = canShowBest && it.player.rating.isBest,
                        width = null
                    ) else null
                ),
                bottomContent = MatchLineupsParticipantSubstitutionsRowContentComponentModel.BottomContent(
                    icon = icons.Icon(AppConfigHolder.instance.substitutionIcon.drawableId),
                    playerName = it.playerOutName,
                    minuteText = it.minute
                ),
                alignment = alignment,
                configuration = ParticipantConfiguration.create(
                    participantId = it.player.participantId,
                    incidentSettings = config.playerPage
                )
            )
        }
    }

    /**
     * Looks up the incoming player by playerId, and a null entry or an unknown id gives null. A
     * missing outgoing player or minute falls back to an empty string, so the substitution is
     * still kept.
     */
    private fun findUsedSubstitution(
        h: LineupsModel.UsedSubstitution?,
        map: Map<String, LineupsModel.Player>
    ): UsedSubstitution? {
        val playerIn = map[h?.playerId] ?: return null
        val playerOut = map[h?.playerOutId]
        return UsedSubstitution(
            player = playerIn,
            playerOutName = playerOut?.listName ?: "",
            minute = h?.minute ?: ""
        )
    }

    /**
     * The incoming player, with the outgoing player's list name and the minute text.
     */
    private data class UsedSubstitution(
        val player: LineupsModel.Player,
        val playerOutName: String,
        val minute: String
    )
}
