/*
 * Turns a lineups data model into one flat, ordered list of UI component models for a tab. The
 * order is: field parts from the field mapper, then an optional large banner ad, then one section
 * per paired group of both participants, then a missing-players block, then a coaches section. A
 * placeholder is used when none of these produced anything. Helpers such as the incident mapper,
 * the missing-players builder, config and ad notices are created or resolved only on first use,
 * through lazies fed by constructor lambdas or Koin.
 */
package lineups

import app.ads.analytics.AdsAnalyticsValues
import app.ads.analytics.ColorScale
import app.ads2.AdZoneType
import app.lineups.LineupsModel.Coaches
import app.lineups.LineupsModel.Group
import app.lineups.LineupsModel.Player
import app.push.participant.ParticipantConfiguration
import app.scoring.AdsNoticeFactory
import app.sport.status.EventStageType
import app.stages.FinalStageFilter
import app.stages.StageFilter
import app.tab.TabContract
import config.SportConfig
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsListComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantRowComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantRowContentComponentModel
import layout.Alignment
import app.components.badges.BadgeSize
import renlalio.RenlaLioComponentsUseCase
import renlalio.RenlaLioComponentsUseCaseImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pairing.MatchGroups
import settings.Config
import divider.DividerStyle

/**
 * Defaults may read earlier parameters, so order matters: badgesRatingScale falls back to
 * ColorScale.getDefault() when the provider configuration has none, and the default
 * lineupsFieldUseCase is built with that same scale. The two use-case parameters are factory
 * lambdas, so nothing is built at construction.
 */
internal class LineupsListMapper(
    private val config: SportConfig,
    private val providerConfiguration: LineupsViewModel.Configuration,
    private val badgesRatingScale: ColorScale = providerConfiguration.badgesRatingScale ?: ColorScale.getDefault(),
    private val lineupsIncidentsUseCase: () -> EventMetaData = { createIncidentLineupsUseCase(config) },
    private val adsAnalyticsValues: AdsAnalyticsValues,
    private val lineupsFieldUseCase: LineupsFieldModels = LineupsComponentMapper(config, badgesRatingScale),
    private val renlaLioComponentsUseCase: () -> RenlaLioComponentsUseCase = {
        createRenlaLioUseCase(config)
    },
    private val playerRatingResolver: StageFilter = FinalStageFilter(),
) : LineupsStateMapper, KoinComponent {

    companion object {
        private fun createIncidentLineupsUseCase(config: SportConfig): IncidentLineupsMapper =
            IncidentLineupsMapper(
                config = config,
                incidentComponentModelClassType = IncidentLineupsListComponentModel::class,
            )

        private fun createRenlaLioUseCase(config: SportConfig) = RenlaLioComponentsUseCaseImpl(config)

        /**
         * Returns a copy of the group that keeps its other fields but has an empty playersIds
         * list; pairGroups receives it as incidentRemover.
         */
        private fun clearIncidents(it: Group) = it.copy(playersIds = emptyList())
    }

    // inject only returns a Lazy, so Config and AdsNoticeFactory are looked up in Koin on the
    // first read of the getters below, not when the mapper is constructed.
    private val lineupsConfigLazy: Lazy<Config> = inject<Config>()
    private val adsProviderLazy: Lazy<AdsNoticeFactory> = inject<AdsNoticeFactory>()

    // The factory lambda runs at most once, on the first player row that needs incidents; later
    // rows reuse the same mapper.
    private val lineupsIncidentsLazy = lazy<EventMetaData> {
        lineupsIncidentsUseCase()
    }

    private val renlaLioUseCaseLazy = lazy<RenlaLioComponentsUseCase> {
        renlaLioComponentsUseCase()
    }

    // Reading adsProvider here is the first point that resolves AdsNoticeFactory from Koin. The
    // notice text is requested with isFakeAd = false, and analytics carry the event and sport ids.
    private fun createAdsModel() = AdsEmbeddedComponentModel(
        zoneType = AdZoneType.ZoneDetailLineupsLargeBanner,
        adsNotice = adsProvider.noticeText(isFakeAd = false),
        showBackgroundSecondary = false,
        showUpperDivider = false,
        lowerDivider = null,
        configuration = AdsEmbeddedComponentModel.Configuration(
            adsAnalytics = AdsEmbeddedComponentModel.AdsAnalytics.MatchDetailAnalytics(
                eventId = adsAnalyticsValues.eventId,
                sportId = adsAnalyticsValues.sportId,
            ),
        ),
    )

    private val lineupsConfig: Config
        get() = lineupsConfigLazy.value

    private val lineupsUseCase: EventMetaData
        get() = lineupsIncidentsLazy.value

    private val renlaLioUseCase: RenlaLioComponentsUseCase
        get() = renlaLioUseCaseLazy.value

    private val adsProvider: AdsNoticeFactory
        get() = adsProviderLazy.value

    // Ratings show only when the stage filter accepts the event's stage type against the
    // configured set and the lineups-list ratings flag is also on; either check failing hides
    // every rating badge in group sections.
    private fun shouldShowRatings(model: LineupsStateMapper.LineupsDataModel): Boolean {
        return playerRatingResolver.matchesEnabled(
            model.eventStageType,
            config.cyteZo.ratingsOnEventStageTypesEnabled as Set<EventStageType>,
        ) && config.cyteZo.ratingsOnLineupsListEnabled
    }

    override fun data(
        model: LineupsStateMapper.LineupsDataModel,
        state: TabContract.TabState,
    ): LineupsComponentsViewState {
        val uiComponentsModels: MutableList<UIComponentModel> = mutableListOf()
        // Decides canShowPlayerStatsCard and is computed separately from showRatings, so the stats
        // card and the rating badges can differ.
        val isRatingVisible = isVisualisationButtonVisible(model)

        val fieldPartsModels = lineupsFieldUseCase.map(
            LineupsFieldModels.LineupsFieldDataModel(
                lineupsModel = model.lineupsModel,
                state = state,
                eventStage = model.eventStage,
                eventStageType = model.eventStageType,
                isPredicted = model.isPredicted,
            ),
        )

        uiComponentsModels.addAll(fieldPartsModels)

        // The banner follows the field parts only when the field produced something and the banner
        // is enabled, so an empty field never yields a lone ad.
        if (fieldPartsModels.isNotEmpty() && providerConfiguration.detailLargeBannerEnabled) {
            uiComponentsModels.add(createAdsModel())
        }
        val showRatings = shouldShowRatings(model)

        // Groups of both participants are paired by sortKey. Each pair becomes a header, a divider
        // and one row per player pair, appended in pairing order.
        MatchGroups
            .pairGroups(
                firstGroups = model.lineupsModel.firstParticipant.groups,
                secondGroups = model.lineupsModel.secondParticipant.groups,
                incidentRemover = { LineupsListMapper.clearIncidents(it) },
                keySelector = Group::sortKey,
            )
            .forEachIndexed { _, pair ->
                val sectionComponents = buildSectionFromPair(
                    groupPair = pair,
                    firstPlayers = model.lineupsModel.firstParticipant.players,
                    secondPlayers = model.lineupsModel.secondParticipant.players,
                    showRatings = showRatings,
                )

                uiComponentsModels.addAll(sectionComponents)
            }

        // The missing-players block is added only when the model carries one; isPredicted picks
        // the predicted or the regular section type.
        model.renlaLioModel?.let { renlaLio ->
            uiComponentsModels.addAll(
                renlaLioUseCase.build(
                    dataModel = renlaLio to getRenlaLioType(model.isPredicted),
                ),
            )
        }

        val coachesSections = buildRenlaLioSections(
            firstCoaches = model.lineupsModel.firstParticipant.coaches,
            secondCoaches = model.lineupsModel.secondParticipant.coaches,
        )
        uiComponentsModels.addAll(coachesSections)

        // The placeholder is added only when every step above added nothing. Both branches then
        // build the same view state, whose stats-card flag does not depend on the list being
        // empty.
        if (uiComponentsModels.isEmpty()) {
            val translates = lineupsConfig.stringResources
            uiComponentsModels.add(
                MatchDataPlaceholderComponentModel(title = translates.getString(translates.placeholderKey)),
            )

            return LineupsComponentsViewState(
                components = uiComponentsModels,
                canShowPlayerStatsCard = isRatingVisible,
            )
        }

        return LineupsComponentsViewState(
            components = uiComponentsModels,
            canShowPlayerStatsCard = isRatingVisible,
        )
    }

    private fun buildRenlaLioSections(
        firstCoaches: Coaches?,
        secondCoaches: Coaches?,
    ): List<UIComponentModel> {
        // The title comes from the first participant's coaches, else from the second's. If neither
        // has a name the section is skipped; for example, first null and second named "Coach"
        // gives the title "Coach".
        val name = firstCoaches?.name ?: secondCoaches?.name ?: return emptyList()
        val firstPlayers = firstCoaches?.players ?: emptyList()
        val secondPlayers = secondCoaches?.players ?: emptyList()
        // A title with no coach entries on either side would make a header with no rows, so it is
        // dropped.
        if (firstPlayers.isEmpty() && secondPlayers.isEmpty()) return emptyList()

        // Coach rows never show jersey numbers or ratings, and showBadges = true makes them
        // non-clickable.
        val pairs = MatchGroups.pairLists(firstPlayers, secondPlayers)
        return buildSections(
            title = name,
            showJerseyNumbers = false,
            pairs = pairs,
            showRatings = false,
            showBadges = true,
        )
    }

    private fun buildSectionFromPair(
        groupPair: Pair<Group, Group>,
        firstPlayers: Map<String, Player>,
        secondPlayers: Map<String, Player>,
        showRatings: Boolean,
    ): List<UIComponentModel> {
        // Id lists of the two groups are paired positionally by MatchGroups. The jersey-number
        // column depends on every player of both participants, not only this group: one non-empty
        // number anywhere turns it on for all rows.
        val pairs = MatchGroups.pairLists(groupPair.first.playersIds, groupPair.second.playersIds)
        val allPlayers = firstPlayers + secondPlayers
        val showJerseyNumbers = allPlayers.values.any {
            it.number.isNotEmpty()
        }

        // An id with no entry in its participant's map becomes null, and that side of the row is
        // left empty because buildParticipantContent returns null.
        val mappedPairs = pairs.map {
            firstPlayers[it.first] to secondPlayers[it.second]
        }

        return buildSections(
            title = groupPair.first.name,
            showJerseyNumbers = showJerseyNumbers,
            pairs = mappedPairs,
            showRatings = showRatings,
            showBadges = false,
        )
    }

    // Builds a header with the title and no extra fields, a divider without padding, then one
    // small row per pair. showRatings is passed to each side as its showBadges and controls the
    // rating badge, while this function's showBadges only turns off row clicks.
    private fun buildSections(
        title: String,
        showJerseyNumbers: Boolean,
        pairs: List<Pair<Player?, Player?>>,
        showRatings: Boolean,
        showBadges: Boolean,
    ): List<UIComponentModel> {
        val sectionComponents = mutableListOf<UIComponentModel>()
        sectionComponents.add(
            HeadersListMainComponentModel(
                title,
                null,
                null,
            ),
        )
        sectionComponents.add(
            DividersSeparatorComponentModel(
                style = DividerStyle.PRIMARY_NO_PADDING,
            ),
        )

        pairs.forEach { pair ->
            val firstContent = pair.first.buildParticipantContent(
                showJerseyNumber = showJerseyNumbers,
                alignment = Alignment.LEADING,
                showBadges = showRatings,
            )
            val secondContent = pair.second.buildParticipantContent(
                showJerseyNumber = showJerseyNumbers,
                alignment = Alignment.TRAILING,
                showBadges = showRatings,
            )
            sectionComponents.add(
                MatchLineupsParticipantRowComponentModel(
                    home = firstContent,
                    away = secondContent,
                    size = MatchLineupsParticipantRowComponentModel.Size.SMALL,
                    configuration = MatchLineupsParticipantRowComponentModel.Configuration(
                        isClickable = !showBadges,
                    ),
                ),
            )
        }

        return sectionComponents
    }

    private fun getRenlaLioType(isPredicted: Boolean) = when {
        isPredicted -> RenlaLioComponentsUseCase.SectionType.MISSING_PLAYERS_PREDICTED
        else -> RenlaLioComponentsUseCase.SectionType.MISSING_PLAYERS
    }

    // A null player gives null content, so a row can have one side only. Incidents go through the
    // lazy incident mapper and are cast to the list component model; a null result leaves the row
    // without incidents.
    private fun Player?.buildParticipantContent(
        showJerseyNumber: Boolean,
        alignment: Alignment,
        showBadges: Boolean,
    ): MatchLineupsParticipantRowContentComponentModel? {
        return this?.let { participant ->
            // Incidents on the trailing side are listed in reverse order.
            val rateValueModel =
                (lineupsUseCase.map(participant.incidents) as IncidentLineupsListComponentModel?)?.let {
                    if (alignment == Alignment.TRAILING) it.withList(it.list.reversed()) else it
                }
            // The team logo is shown at size M as the participant image for every player row.
            val teamLogoModel = AssetsBoundingBoxComponentModel(
                imageSource = participant.teamLogo,
                size = AssetsBoundingBoxComponentModel.Size.M,
            )
            val playerName = participant.listName
            val suffixes = participant.participantSuffixes

            MatchLineupsParticipantRowContentComponentModel(
                jerseyNumber = participant.number.takeIf { showJerseyNumber },
                participantImage = teamLogoModel,
                participantName = playerName,
                participantSuffix = suffixes,
                incidents = rateValueModel,
                absenceReason = null,
                rating = participant.rating?.takeIf {
                    showBadges
                }?.let { badgesRating ->
                    BadgesRatingComponentModel(
                        text = badgesRating.value,
                        type = BadgesRatingComponentModel.Type.EXACT,
                        size = BadgeSize.MEDIUM,
                        width = null,
                        hasIndicator = badgesRating.isBest,
                        color = badgesRatingScale
                            .colorFor(badgesRating.value, false),
                    )
                },
                alignment = alignment,
                configuration = ParticipantConfiguration.create(
                    participantId = participant.participantId,
                    incidentSettings = config.playerPage,
                ),
            )
        }
    }

    // The stats card is allowed only for live or finished stages, compared by id, and when the
    // model permits player statistics; a null stage type gives false.
    private fun isVisualisationButtonVisible(
        model: LineupsStateMapper.LineupsDataModel,
    ) = model.run {
        (eventStageType?.id == EventStageType.Live.id ||
            eventStageType?.id == EventStageType.Finished.id) &&
            canShowPlayerStatistics
    }
}
