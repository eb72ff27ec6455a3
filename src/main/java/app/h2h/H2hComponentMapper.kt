/*
 * Builds the head-to-head screen as a flat ComponentList from a SolleZa tab tree and the
 * DetailBaseModel of the match being viewed. data() walks the selected tab's groups. For each
 * group it emits a header, then up to the state's per-group count of match rows, then either a
 * show-more footer or an apology placeholder. createMatchRow and createRightStack build each row,
 * and createEmbeddedAds builds the banner placed before the last group. The per-group counts come
 * from H2hTabsContract.State, keyed by the same "tab - group" string that becomes the footer id,
 * so the view model and this mapper must agree on that key and on the default of 5.
 */
package app.h2h

import app.ads.analytics.AdsAnalyticsValues
import app.ads2.AdZoneType
import app.scoring.AdsNoticeFactory
import app.config.AppConfigHolder
import app.assets.AssetsBoundingBoxUseCaseModel
import app.assets.AssetsFactory
import components.ComponentList
import divider.DividerStyle
import app.imagesource.ImageFactory
import app.imagesource.ImageSourceResolver
import jalneren.JalneRenComponentMapper
import jalneren.JalneRenComponentUseCaseModel
import jalneren.JalneRenMapper
import app.model4.TabsComponentFactory
import app.model4.TabsComponentFactoryImpl
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchH2HParticipantComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchH2HRightStackComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchRowH2HComponentModel
import eu.ralravik.multiplatform.components.footers.FootersDropdownComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.headers.match.infoBoxes.MatchInfoBoxComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.MatchLeftContentComponentModel
import eu.ralravik.multiplatform.components.match.MatchResultFinalComponentModel
import eu.ralravik.multiplatform.components.match.MatchResultScoreComponentModel
import eu.ralravik.multiplatform.components.match.MatchStageComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import app.time4.DateFormatter
import app.time4.ServerTimeFormatter
import settings.Config
import app.sport.status.EventStatus
import config.ConfigRegistry
import config.Settings
import config.SportConfig
import duel.detail.DetailBaseModel
import duel.detail.SolleZa
import duel.detail.resolveTabIndex
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class H2hComponentMapper(
    private val baseImageUrl: String,
    private val configuration: SolleZaViewModel.Configuration,
    private val dateFormatter: DateFormatter = ServerTimeFormatter(),
    val jalneRenComponentUseCase: JalneRenMapper = JalneRenComponentMapper(),
    private val participantImageFactory: ImageFactory = ImageSourceResolver(baseImageUrl),
    private val configResolver: (Int) -> SportConfig = ::resolveSportConfig,
    private val tabsComponentFactory: TabsComponentFactory = TabsComponentFactoryImpl(),
    private val adsAnalyticsValues: AdsAnalyticsValues,
) : H2hModelMapper, KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so a missing binding fails only when the field
     * is first used, not at construction.
     */
    val assetsBoundingBoxUseCase by inject<AssetsFactory>()
    private val settingsRepository by inject<Config>()
    private val adsConfigUseCase by inject<AdsNoticeFactory>()

    companion object {
        // Default configResolver: builds the SportConfig for a sport id from its Settings; any
        // (Int) -> SportConfig can be passed instead.
        private fun resolveSportConfig(sportId: Int): SportConfig =
            ConfigRegistry.createFor(Settings.forSport(sportId))
    }

    override fun data(model: Pair<SolleZa, DetailBaseModel>, state: H2hTabsContract.State): ComponentList {
        val detailBaseModel = model.first
        val actualMatch = model.second
        // The index is resolved from the saved tab before the empty check, and every later lookup
        // into tabs uses it.
        val tabIndex = detailBaseModel.tabs.resolveTabIndex(state.actualTab)
        // With no tabs there is nothing to show: the result is an empty list, without even a
        // placeholder.
        if (detailBaseModel.tabs.isEmpty()) {
            return ComponentList(emptyList())
        }
        val resultList = mutableListOf<UIComponentModel>()

        val tabs = detailBaseModel.tabs.map { it.title }
        val tabItems = tabsComponentFactory.createTabItemsFromTitles(
            tabs,
            tabIndex,
            TabsSecondaryItemComponentModel::class
        )

        // A single tab gets no tab strip; with two or more, the secondary tabs lead the list.
        if (tabItems.size > 1) {
            resultList.add(
                TabsSecondaryComponentModel(tabItems.filterIsInstance<TabsSecondaryItemComponentModel>(), DividersSeparatorComponentModel(style = DividerStyle.PRIMARY_NO_PADDING))
            )
        }

        // Index of the last group, or -1 when the tab has no groups, which keeps the banner out.
        // Example: 3 groups gives 2, so the banner lands just before the third header.
        val lastGroupIndex = detailBaseModel.tabs[tabIndex].children.filterIsInstance<SolleZa.Group>().size - 1

        detailBaseModel.tabs[tabIndex].children.filterIsInstance<SolleZa.Group>().forEachIndexed { groupIndex, group ->
            if (groupIndex == lastGroupIndex && configuration.detailLargeBannerEnabled) {
                resultList.add(createEmbeddedAds())
            }
            resultList.add(
                HeadersListMainComponentModel(
                    title = group.title,
                    separator = DividersSeparatorComponentModel(style = DividerStyle.PRIMARY_NO_PADDING)
                )
            )

            // Key for both the visible count and the footer id: tab "Overall" with group "Home"
            // gives "Overall - Home". A group never expanded shows 5 rows.
            val tabTitle = tabs.getOrNull(tabIndex)
            val groupTitle = (tabTitle?.plus(" - ") ?: "") + group.title
            val itemCount = state.itemsPerGroup[groupTitle] ?: 5
            // Example: 12 events with a count of 5 give 5 rows plus a footer; after one show-more
            // (20), all 12 show and the footer disappears.
            val events = group.events.take(itemCount)
            if (events.isNotEmpty()) {
                events.forEach { match ->
                    resultList.add(createMatchRow(match, actualMatch))
                }

                if (group.events.size > itemCount) {
                    resultList.add(
                        FootersDropdownComponentModel(
                            title = settingsRepository.stringResources.getString(settingsRepository.stringResources.showMoreTitle()),
                            icon = AppConfigHolder.get().dropdownIcon,
                            id = groupTitle
                        )
                    )
                }
            } else {
                // An empty group still keeps its header, and the detail model's apology text
                // stands in for the rows.
                resultList.add(
                    MatchDataPlaceholderComponentModel(
                        detailBaseModel.apology,
                        DividersSeparatorComponentModel(style = DividerStyle.PRIMARY_NO_PADDING)
                    )
                )
            }
        }

        return ComponentList(components = resultList)
    }

    /**
     * Large H2H banner with an H2H-exclusive ad notice and analytics tagged with the event and
     * sport ids from adsAnalyticsValues.
     */
    fun createEmbeddedAds() = AdsEmbeddedComponentModel(
        zoneType = AdZoneType.ZoneDetailH2HLargeBanner,
        adsNotice = adsConfigUseCase.createAdsNotice(
            isH2hExclusive = true
        ),
        configuration = AdsEmbeddedComponentModel.Configuration(
            adsAnalytics = AdsEmbeddedComponentModel.AdsAnalytics.MatchDetailAnalytics(
                eventId = adsAnalyticsValues.eventId,
                sportId = adsAnalyticsValues.sportId
            )
        )
    )

    /**
     * Builds one past-match row: the smart-formatted start date on the left, names, logos and
     * winner flags in the middle, and stage, score and form on the right. The row is highlighted
     * when its id equals the viewed match's event id, and an info box appears only when the event
     * has info text.
     */
    fun createMatchRow(match: SolleZa.Group.Event, actualMatch: DetailBaseModel): MatchRowH2HComponentModel {
        val matchLeftContent = MatchLeftContentComponentModel.Date(
            date = dateFormatter.formatSmart(match.startTime)
        )

        val awayTitle = match.awayParticipant.name
        val homeTitle = match.homeParticipant.name

        // The logo source comes from the participant image plus the viewed match's participants
        // and sport, and is wrapped in an M-size bounding box.
        val homeLogo = match.homeParticipant.let { team ->
            participantImageFactory.getEventImageSource(team.image, actualMatch.eventParticipants,
                team.countryId, actualMatch.sportId)
        }.let {
            // When the viewed match has four sides, logos are dropped on every row and passed as
            // null.
            it.takeIf { actualMatch.hasFourSides().not() }
        }?.let { imageSource ->
            assetsBoundingBoxUseCase.create(
                AssetsBoundingBoxUseCaseModel(
                    imageSource = imageSource,
                    size = AssetsBoundingBoxComponentModel.Size.M
                )
            ) as AssetsBoundingBoxComponentModel
        }

        // Same steps as the home logo, for the away participant.
        val awayLogo = match.awayParticipant.let { team ->
            participantImageFactory.getEventImageSource(team.image, actualMatch.eventParticipants,
                team.countryId, actualMatch.sportId)
        }.let {
            it.takeIf { actualMatch.hasFourSides().not() }
        }?.let { imageSource ->
            assetsBoundingBoxUseCase.create(
                AssetsBoundingBoxUseCaseModel(
                    imageSource = imageSource,
                    size = AssetsBoundingBoxComponentModel.Size.M
                )
            ) as AssetsBoundingBoxComponentModel
        }

        val matchTitle = MatchH2HParticipantComponentModel(
            homeTitle,
            awayTitle,
            homeLogo,
            awayLogo,
            match.homeParticipant.isWinner,
            match.awayParticipant.isWinner
        )

        val rightStack = createRightStack(match, actualMatch.sportId)

        return MatchRowH2HComponentModel(
            eventId = match.id,
            leftContent = matchLeftContent,
            participantContent = matchTitle,
            rightContent = rightStack,
            isHighlighted = match.id == actualMatch.eventId,
            infoBox = match.info?.let { text -> MatchInfoBoxComponentModel(text, MatchInfoBoxComponentModel.Style.SUBTLE) }
        )
    }

    /**
     * Builds the right-hand column from the sport's config: stage text, a score shaped by the
     * config, and the win/lose form icon.
     */
    fun createRightStack(match: SolleZa.Group.Event, sportId: Int): MatchH2HRightStackComponentModel {
        val participantNameConfig = configResolver(sportId)
        val secondScore = match.awayParticipant
        val status = EventStatus.fromId(match.stageId)
        // Stage text stays empty when the stage id is unknown, when the event is finished, or when
        // the sport has no name for the stage.
        val statusText = if (status == null || status == EventStatus.Finished) "" else participantNameConfig.names.eventStageNames.getName(status) ?: ""

        // The home result decides: blank means no score at all, even if an away result exists.
        // Single-row sports show only the home value; others show home and away side by side.
        val score = when {
            match.homeParticipant.result.isBlank() -> MatchH2HRightStackComponentModel.RightStackResult.Empty
            participantNameConfig.detail.isSingleRowResult -> MatchH2HRightStackComponentModel.RightStackResult.FinalResult(
                MatchResultFinalComponentModel(match.homeParticipant.result)
            )
            else -> MatchH2HRightStackComponentModel.RightStackResult.Score(
                MatchResultScoreComponentModel(match.homeParticipant.result, secondScore.result)
            )
        }

        // Form icon comes from the event's win/lose icon type, rendered with the app string
        // resources.
        val formComponent = jalneRenComponentUseCase.map(
            JalneRenComponentUseCaseModel(
                strings = settingsRepository.stringResources,
                winLoseIconType = match.wlIconType
            )
        )

        return MatchH2HRightStackComponentModel(
            stage = MatchStageComponentModel.Secondary(statusText),
            result = score,
            icon = formComponent
        )
    }
}
