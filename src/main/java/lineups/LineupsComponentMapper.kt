/*
 * Builds the lineups section as a list of components: an optional predicted-lineups header,
 * optional formation tabs, the field with both participants' players, and the substitutions. map
 * is the only entry point. It returns an empty list when the configured maxItems is missing or
 * when no formation pairs come out of pairing. Otherwise it selects one pair of formations through
 * the tab state and lays out players with their incidents and optional rating badges. The
 * incidents mapper, substitutions mapper and tabs factory come from constructor lambdas, invoked
 * lazily on first use; the companion builds the defaults. Koin supplies the string resources and
 * the device size provider.
 */
package lineups

import config.SportConfig
import app.lifecycle6.DeviceSizeProvider
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsFieldComponentModel
import eu.ralravik.multiplatform.components.match.lineups.MatchLineupsFieldComponentModel
import eu.ralravik.multiplatform.components.match.lineups.MatchLineupsNameContainerComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantFieldComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantImageComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryItemComponentModel
import layout.FrameBuffer
import frame.toFrameBuffer
import app.lineups.LineupsModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pairing.pairBySortKey
import app.push.participant.ParticipantConfiguration
import app.ads.analytics.ColorScale
import settings.Config
import app.stages.FinalStageFilter
import app.stages.StageFilter
import app.model4.TabsComponentFactory
import app.model4.TabsComponentFactoryImpl
import app.tab.coerceInRangeOrDefault

/**
 * Maps the lineups data model to the list of components shown for the lineups field:
 * an optional header, optional formation tabs, the field itself and the substitutions.
 */
public class LineupsComponentMapper(
    private val config: SportConfig,
    private val badgesRatingScale: ColorScale,
    /**
     * Implement custom substitution map implementation if needed
     */
    private val lineupsSubstitutionsUseCase: () -> SubstitutionsMapper =
        { createSubstitutionsFactoryImplementation(config, badgesRatingScale) },

    /**
     * Implement custom incidents map implementation if needed
     */
    private val lineupsIncidentsUseCase: () -> EventMetaData =
        { createIncidentsFactoryImplementation(config) },
    private val tabsComponentFactory: () -> TabsComponentFactory =
        { createTabsFactoryImplementation() },
    private val playerRatingResolver: StageFilter = FinalStageFilter(),
) : LineupsFieldModels, KoinComponent {

    // Resolved by Koin on first access; only _buildHeaders reads it, for the predicted-lineups
    // title.
    private val cache: Config by inject()
    // Read only when resizeFieldComponents is set, to derive the size of each player component.
    public val sizeSettings: DeviceSizeProvider by inject()
    // A null value makes map return an empty list before any other work is done.
    private val maxItems: Int? = config.cyteZo.fieldImage

    // Each factory lambda runs at most once per mapper instance, on first access to its property.
    private val incidents: EventMetaData by lazy { lineupsIncidentsUseCase() }
    private val substitutions: SubstitutionsMapper by lazy { lineupsSubstitutionsUseCase() }
    private val tabsComponent: TabsComponentFactory by lazy { tabsComponentFactory() }

    // Team average rating badge of type AVERAGE, coloured by the scale with the flag false and
    // shown without an indicator. A null rating gives no badge.
    private fun _buildRatingBadge(ratingValue: String?): BadgesRatingComponentModel? {
        return ratingValue?.let {
            BadgesRatingComponentModel(
                text = it,
                type = BadgesRatingComponentModel.Type.AVERAGE,
                color = badgesRatingScale.colorFor(it, false),
                hasIndicator = false,
                width = null,
            )
        }
    }

    // Returns the field model with both participants' player grids and their average rating
    // badges; both badges are null when ratings are disabled.
    private fun buildLineupsField(
        ratingsEnabled: Boolean,
        firstParticipantFormation: LineupsModel.Formation,
        secondParticipantFormation: LineupsModel.Formation,
        firstParticipantsPlayers: Map<String, LineupsModel.Player>,
        secondParticipantsPlayers: Map<String, LineupsModel.Player>,
        maxItems: Int,
        firstParticipantRating: String?,
        secondParticipantRating: String?,
        isFinalStage: Boolean,
    ): MatchLineupsFieldComponentModel {

        // The first participant's rows keep formation order. The second participant's grid is
        // mirrored: rows [[gk],[d1,d2]] become [[d2,d1],[gk]].
        val firstParticipant = buildParticipants(
            ratingsEnabled = ratingsEnabled,
            rowsOfPlayersIds = firstParticipantFormation.rowsOfPlayersIds,
            participantsPlayers = firstParticipantsPlayers,
            isFinalStage = isFinalStage,
        )
        // Reverse order and reverse players in each line
        val secondParticipant = buildParticipants(
            ratingsEnabled = ratingsEnabled,
            rowsOfPlayersIds = secondParticipantFormation.rowsOfPlayersIds,
            participantsPlayers = secondParticipantsPlayers,
            isFinalStage = isFinalStage,
        ).map { it.reversed() }.reversed()

        // Even when an average rating string is present, no badge is built while ratings are
        // disabled.
        val firstParticipantRatingComponent: BadgesRatingComponentModel? = if (ratingsEnabled) {
            _buildRatingBadge(firstParticipantRating)
        } else null

        val secondParticipantRatingComponent: BadgesRatingComponentModel? = if (ratingsEnabled) {
            _buildRatingBadge(secondParticipantRating)
        } else null

        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        return MatchLineupsFieldComponentModel(
            maxItems,
            firstParticipant,
            secondParticipant,
            firstParticipantRatingComponent,
            secondParticipantRatingComponent,
        )
    }

    override fun map(
        dataModel: LineupsFieldModels.LineupsFieldDataModel,
    ): List<EmptyConfigUIComponentModel> {

        // Nothing is shown when no max items count is configured
        val itemsInLine: Int = this.maxItems ?: return emptyList()

        // The header is computed before pairing, but it is only returned when at least one
        // formation pair exists.
        val headers = _buildHeaders(isPredicted = dataModel.isPredicted)

        // Formations of both participants are paired through pairBySortKey on sortKey, with
        // _copyWithoutPlayers as the clean function; each resulting pair backs one tab.
        val pairingResult = dataModel.lineupsModel.firstParticipant.formations
            .pairBySortKey(
                right = dataModel.lineupsModel.secondParticipant.formations,
                clean = ::_copyWithoutPlayers,
                sortKey = LineupsModel.Formation::sortKey,
            )

        // With no pairs, nothing is shown: not even the predicted header or the substitutions.
        if (pairingResult.isNotEmpty()) {
            var formationPair: Pair<LineupsModel.Formation, LineupsModel.Formation>

            var tabsComponentModel: TabsTertiaryComponentModel? = null

            // The stored tab index is passed with 0 as the default and the pair indices as the
            // range. The result indexes pairingResult directly below.
            val selectedPosition = dataModel.state.actualTab.coerceInRangeOrDefault(
                default = 0,
                indices = pairingResult.indices,
            )
            // A single pair shows no tabs. With several pairs, tab titles are the first
            // participant's formation names, in pairing order.
            if (pairingResult.size > 1) {

                // If we have more than one pair, we need to select from tabs
                tabsComponentModel = with(tabsComponent) {
                    // The unchecked cast relies on the factory returning tertiary tab items when
                    // asked for TabsTertiaryItemComponentModel.
                    TabsTertiaryComponentModel(
                        items = this@with.createTabItemsFromTitles(
                            tabs = pairingResult.map { it.first.name },
                            selectedIndex = selectedPosition,
                            tabsItem = TabsTertiaryItemComponentModel::class,
                        ) as List<TabsTertiaryItemComponentModel>,
                    )
                }
            }
            // Only the selected pair's formations reach the field; players come from each
            // participant's full players map.
            formationPair = pairingResult[selectedPosition]

            // Ratings are shown only when the stage filter matches the event stage type against
            // the configured set. isFinalStage controls the best-player indicator.
            val lineup = buildLineupsField(
                ratingsEnabled = playerRatingResolver.matchesEnabled(
                    stage = dataModel.eventStageType,
                    enabledEventStageTypes = config.cyteZo.ratingsOnEventStageTypesEnabled as Set<app.sport.status.EventStageType>,
                ),

                isFinalStage = playerRatingResolver.isFinalStage(
                    status = dataModel.eventStage,
                ),

                firstParticipantFormation = formationPair.first,
                secondParticipantFormation = formationPair.second,

                firstParticipantsPlayers = dataModel.lineupsModel.firstParticipant.players,
                secondParticipantsPlayers = dataModel.lineupsModel.secondParticipant.players,

                maxItems = itemsInLine,

                firstParticipantRating = dataModel.lineupsModel.firstParticipant.averageRating,
                secondParticipantRating = dataModel.lineupsModel.secondParticipant.averageRating,
            )
            // Substitutions are mapped from the whole data model, so they do not change with the
            // selected tab.
            val match = substitutions.map(dataModel)

            // listOfNotNull drops an absent header or tabs, and drops substitutions when that
            // mapper returns null; the order is header, tabs, field, substitutions.
            return listOfNotNull(headers, tabsComponentModel, lineup, match)
        }

        return emptyList()
    }

    /**
     * Maps LineupsPlayers as provided into lineups field model
     *
     */
    private fun buildParticipants(
        ratingsEnabled: Boolean,
        rowsOfPlayersIds: List<List<String>>,
        participantsPlayers: Map<String, LineupsModel.Player>,
        isFinalStage: Boolean,
    ): List<List<MatchLineupsParticipantFieldComponentModel?>> {
        // An id missing from the players map yields a null slot, so row lengths and positions are
        // preserved.
        return rowsOfPlayersIds.map { playerInRow ->
            playerInRow.map { playerId ->
                participantsPlayers[playerId]?.let { player ->
                    val sizeSettings = if (config.cyteZo.resizeFieldComponents) {
                        // This local shadows the property, and it is recomputed for each player
                        // rather than once per call.
                        this.sizeSettings.toFrameBuffer()
                    } else FrameBuffer.LARGE

                    // For this cast, the incidents mapper must return a field model or null, as
                    // the default mapper built with IncidentLineupsFieldComponentModel does.
                    MatchLineupsParticipantFieldComponentModel(
                        incidents = incidents.map(
                            player.incidents,
                        ) as IncidentLineupsFieldComponentModel?,
                        nameContainer = MatchLineupsNameContainerComponentModel(
                            number = player.number, // uniform number
                            playerName = player.fieldName, // "for-fields" name
                            componentSize = sizeSettings,
                        ),
                        participantImage = MatchLineupsParticipantImageComponentModel(
                            image = player.image, // player image
                            componentSize = sizeSettings,
                        ),
                        rating = if (ratingsEnabled) {
                            // A best rating in a final stage gets the indicator and the scale's
                            // highlighted colour. For example, isBest true outside a final stage
                            // is coloured as an ordinary rating.
                            player.rating?.let { rating ->
                                BadgesRatingComponentModel(
                                    text = rating.value,
                                    type = BadgesRatingComponentModel.Type.EXACT,
                                    color = badgesRatingScale.colorFor(rating.value, isFinalStage && rating.isBest),
                                    hasIndicator = isFinalStage && rating.isBest,
                                    width = null,
                                )
                            }
                        } else null,
                        componentSize = sizeSettings,
                        configuration = ParticipantConfiguration.create(
                            participantId = player.participantId,
                            incidentSettings = config.playerPage,
                        ),
                    )
                }
            }
        }
    }

    // The header appears only for predicted lineups, with its title read from string resources by
    // the predictedLineupsKey.
    private fun _buildHeaders(isPredicted: Boolean): HeadersListMainComponentModel? =
        if (isPredicted) {
            HeadersListMainComponentModel(
                title = cache.stringResources
                    .getString(cache.stringResources.predictedLineupsKey),
                type = HeadersListMainComponentModel.Type.SECONDARY,
            )
        } else null

    // Default collaborators used when the constructor lambdas are not overridden.
    private companion object {
        private fun createSubstitutionsFactoryImplementation(
            config: SportConfig,
            colorScale: ColorScale,
        ): SubstitutionsMapper {
            // The substitutions mapper shares the sport config and the rating colour scale with
            // this mapper.
            return LineupsSubstitutionsMapper(
                config = config,
                badgesRatingScale = colorScale,
            )
        }

        private fun createIncidentsFactoryImplementation(
            config: SportConfig,
        ): EventMetaData {
            // Field component class, so incident icons are laid out for the field and receive the
            // density flag.
            return IncidentLineupsMapper(
                config = config,
                incidentComponentModelClassType = IncidentLineupsFieldComponentModel::class,
            )
        }

        private fun createTabsFactoryImplementation(): TabsComponentFactory {
            return TabsComponentFactoryImpl()
        }

        /**
         * Clean function for pairing: it copies the formation with empty rows of player ids,
         * leaving its other fields as they are.
         */
        private fun _copyWithoutPlayers(
            formation: LineupsModel.Formation,
        ): LineupsModel.Formation {
            return formation.copy(rowsOfPlayersIds = emptyList())
        }
    }
}
