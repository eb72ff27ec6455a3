/*
 * Turns an event's odds summary into the component list for the odds widget. The data entry point
 * hands off to mapOddsWidget, which walks the summary rows in order. Each row is padded with
 * placeholder cells when it has none, gets a bookmaker logo and mapped cells, and may be followed
 * by a prematch, postmatch or live button, each added at most once. Everything is wrapped in one
 * widget model, or an empty list is returned when live odds are off or no cell shows a value other
 * than "-".
 */
package odds

import translates.Translates
import components.ComponentList
import app.config.AppConfigHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import settings.Config
import app.betting2.BooleanCombiner
import app.betting2.ResultConverter
import app.deeplink.AffIdUniqueCodeGenerator
import app.imagesource.BookmakerImageFactory
import app.layout.EventSummaryOdds
import app.scoring.AdsNoticeFactory
import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.tab.ViewEvents
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.buttons.ButtonsPrimarySubtleComponentModel
import eu.ralravik.multiplatform.components.buttons.bookmaker.ButtonsBookmakerSmallComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.MatchOddsListRowComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsContainerComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsLogoComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsWidgetComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import divider.DividerStyle
import valvano.components.model.AttributedImageModel
import odds2.OddsButtonType
import odds2.OddsConfigurationModel
import odds2.OddsWidgetComponentConfiguration
import odds.container.OddsCellMapper
import odds.container.OddsContainerConfig
import config.ConfigFactory
import config.Settings2

/**
 * Holds one Configuration for its whole life; the Factory builds a fresh mapper per configuration.
 */
class OddsWidgetMapper(
    private val configuration: OddsComponentsViewStateProvider.Configuration,
    private val bookmakerImageFactory: BookmakerImageFactory,
    private val bookmakerOriginFactory: BookmakerOriginFactory,
    private val oddsCellTypeAnalyticsEventGetter: ResultConverter,
    private val oddsUrlProvider: BookmakerUriSource,
    private val translates: Translates,
    private val affIdUniqueCodeGenerator: AffIdUniqueCodeGenerator
) : OddsComponentsViewStateProvider, KoinComponent {

    /**
     * These dependencies come from Koin through lazy inject delegates, so each is resolved on
     * first use rather than at construction.
     */
    private val settingsResolver: Config by inject()
    private val widgetSettings: AdsNoticeFactory by inject()
    private val oddsVisibility: BooleanCombiner by inject()
    /**
     * The cell mapper gets this instance's translations, configuration and URL provider as
     * parameters, so cells format and link the same way as the logos and buttons built here.
     */
    private val oddsCellMapper: OddsCellMapper<OddsContainerConfig, OddsContainerComponentModel> by inject { parametersOf(translates, configuration, oddsUrlProvider) }

    /**
     * The state argument is handed on, but mapOddsWidget never reads it.
     */
    override fun data(
        model: Pair<EventSummaryOdds, OddsWidgetComponentConfiguration>,
        state: ViewEvents.Empty
    ): ComponentList {
        return mapOddsWidget(model, state)
    }

    /**
     * The title uses the zenroLin title string in isZenroLin mode and the plain odds title
     * otherwise.
     */
    private fun buildHeader(): HeadersListSectionDefaultComponentModel {
        val model = HeadersListSectionDefaultComponentModel(
            title = if (configuration.isZenroLin) {
                settingsResolver.stringResources.getString(settingsResolver.stringResources.zenroLinTitle())
            } else {
                settingsResolver.stringResources.getString(settingsResolver.stringResources.oddsTitle())
            },
            disclosure = widgetSettings.noticeText(false)
        )
        return model
    }

    /**
     * Rows with any cells are returned as they are. An empty row gets placeholder cells with value
     * "-" that are inactive, so they render as blanks and never qualify a row for a bookmaker
     * button.
     */
    private fun withDefaultButtons(row: EventSummaryOdds.Row): EventSummaryOdds.Row {
        return if (row.odds.isEmpty()) {
            // A betting type that is not a number parses to -1 and falls into the else branch; for
            // example "abc" yields two cells labelled "1" and "2".
            val bettingTypeInt: Int = row.bettingType.toIntOrNull() ?: -1
            val list = ArrayList<EventSummaryOdds.OddsCell>()
            when (bettingTypeInt) {
                // Type 101 gets four cells labelled with the four translated odds button labels.
                101 -> {
                    list.add(EventSummaryOdds.OddsCell("-", translates.get(Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_1), false))
                    list.add(EventSummaryOdds.OddsCell("-", translates.get(Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_2), false))
                    list.add(EventSummaryOdds.OddsCell("-", translates.get(Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_3), false))
                    list.add(EventSummaryOdds.OddsCell("-", translates.get(Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_4), false))
                }
                // Type 1 gets three cells: "1", the translated draw label, then "2".
                1 -> {
                    list.add(EventSummaryOdds.OddsCell("-", "1", false))
                    list.add(EventSummaryOdds.OddsCell("-", translates.strings.getString(translates.strings.drawLabel), false))
                    list.add(EventSummaryOdds.OddsCell("-", "2", false))
                }
                else -> {
                    list.add(EventSummaryOdds.OddsCell("-", "1", false))
                    list.add(EventSummaryOdds.OddsCell("-", "2", false))
                }
            }
            // copy keeps every other row field, so the bookmaker id, colours and betting type are
            // unchanged.
            row.copy(odds = list)
        } else {
            row
        }
    }

    private fun mapOddsWidget(
        model: Pair<EventSummaryOdds, OddsWidgetComponentConfiguration>,
        state: ViewEvents.Empty,
    ): ComponentList {
        // odds widget may not be shown for live odds in case the live odds are disabled
        if (configuration.isZenroLin && !configuration.zenroLinEnabled) {
            // Returning here means no logo, URL or button is built at all.
            return ComponentList(listOf())
        }
        val (oddsSummary, componentsConfiguration) = model

        // Each flag starts true and is cleared once its button type is handled, so each button
        // appears at most once per widget, right after the row that produced it.
        var needPrematchButton = true
        var needPostmatchButton = true
        var needLiveButton = true

        val eventStageNumber = resolveStageNumber(componentsConfiguration)

        val list = mutableListOf<UIComponentModel>()
        for (uniqueRow in oddsSummary.rows) {
            // Later checks use both the padded row and the original uniqueRow. They agree because
            // placeholder cells are "-" and inactive, so neither counts as a value.
            val row = withDefaultButtons(uniqueRow)
            // The code is generated once per row and reused for that row's logo and buttons.
            val bookmakerCode= affIdUniqueCodeGenerator.generate(row.bookmakerId)
            val logo = createOddsLogo(row.bookmakerId, bookmakerCode, configuration.isZenroLin, componentsConfiguration)

            val bettingTypeInt: Int = row.bettingType.toIntOrNull() ?: -1

            // filterNotNull runs before mapIndexed, so the index counts only non-null cells: cells
            // [A, null, B] reach the mapper with indices 0 and 1.
            val cells = row.odds.filterNotNull().mapIndexed { index, oddsCell ->
                oddsCellMapper.map(
                    OddsContainerConfig(
                        index,
                        bettingTypeInt,
                        eventStageNumber,
                        oddsCell,
                        configuration.isZenroLin,
                        row.bookmakerId,
                        componentsConfiguration
                    )
                ) as OddsContainerComponentModel
            }

            list.add(
                MatchOddsListRowComponentModel(
                    logo,
                    cells,
                    OddsConfigurationModel(row.bookmakerId, null, null)
                )
            )

            // The flag is cleared only when a button is actually built. createPrematchButton
            // returns null while affiliate odds are off, so every later qualifying row is tried
            // again.
            if (needPrematchButton && hasPrematchDisplayable(row, componentsConfiguration)) {
                createPrematchButton(
                    componentsConfiguration,
                    row.bookmakerId,
                    bookmakerCode,
                    row.bookmakerBackgroundColor,
                    row.bookmakerTextColor
                )?.apply {
                    list.add(this)
                    needPrematchButton = false
                }
            }
            // Postmatch also needs the bookmaker in mainBookmakerIds. Take row A (not main) then
            // row B (main) on a finished event, both with active odds: A yields null, and the
            // button follows B's row.
            if (needPostmatchButton && hasPostmatchDisplayable(uniqueRow, componentsConfiguration)) {
                createPostmatchButton(
                    componentsConfiguration,
                    row.bookmakerId,
                    bookmakerCode,
                    row.bookmakerBackgroundColor,
                    row.bookmakerTextColor
                )?.apply {
                    list.add(this)
                    needPostmatchButton = false
                }
            }

            // This check only needs a cell value other than "-", whether the cell is active or
            // not. The flag is cleared even when createLiveButton returns null, so only the first
            // row with a value is ever tried.
            if (needLiveButton && uniqueRow.odds.filterNotNull().any { it.value != "-" }) {
                createLiveButton(componentsConfiguration, row.bookmakerId, bookmakerCode)?.apply {
                    list.add(this)
                }
                needLiveButton = false
            }
        }
        val final = list.toList()

        // The widget is kept only if some mapped cell's text differs from "-"; otherwise rows and
        // any buttons are dropped.
        val result = if (final.isEmpty() || !hasOddsRows(final)) {
            ComponentList(listOf())
        } else {
            ComponentList(
                listOf(
                    OddsWidgetComponentModel(
                        buildHeader(),
                        final,
                        DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING_12_HEIGHT),
                        componentsConfiguration
                    )
                )
            )
        }
        return result
    }

    private fun createLiveButton(
        componentsConfiguration: OddsWidgetComponentConfiguration,
        code: Int,
        bookmakerCode: String?
    ): ButtonsPrimarySubtleComponentModel? {
        // Only isZenroLin configurations with the live bet button enabled can pass this check.
        if (isLiveDisplayable(componentsConfiguration.eventStageTypeId)) {
            // The origin records whether the stage type is scheduled, and the same origin goes
            // into both the URL and the button configuration.
            val origin = bookmakerOriginFactory.create(
                OddsButtonType.LIVE_BUTTON,
                EventStageType.isScheduled(componentsConfiguration.eventStageTypeId)
            )
            val title = settingsResolver.stringResources.getString(settingsResolver.stringResources.liveBetButtonText())
            val url = oddsUrlProvider.buildUri(
                code,
                bookmakerCode,
                componentsConfiguration.startTime,
                componentsConfiguration.eventStageTypeId,
                null,
                origin
            )
            val analytics = oddsCellTypeAnalyticsEventGetter.convert(OddsButtonType.LIVE_BUTTON)
            val configModel =
                OddsConfigurationModel(code, bookmakerCode, url, origin, analytics)
            return ButtonsPrimarySubtleComponentModel(
                text = title,
                size = ButtonsPrimarySubtleComponentModel.Size.S,
                trailingIcon = ImageSource.LocalAttributed(AttributedImageModel(AppConfigHolder.config().bookmakerButtonIcon(), null)),
                configuration = configModel
            )
        }
        return null
    }

    private fun createPostmatchButton(
        componentsConfiguration: OddsWidgetComponentConfiguration,
        bookmakerId: Int,
        bookmakerCode: String?,
        bookmakerBackgroundColor: String,
        bookmakerTextColor: String
    ): ButtonsBookmakerSmallComponentModel? {
        // The origin is built before the eligibility check, with the scheduled flag fixed to
        // false, so it is created even when null is returned.
        val origin = bookmakerOriginFactory.create(OddsButtonType.POSTMATCH_BUTTON, false)

        // If either condition fails, the result is null and the caller keeps looking in later
        // rows.
        if (configuration.mainBookmakerIds.contains(bookmakerId) && configuration.oddsAffiliateEnabled) {
            val title = settingsResolver.stringResources.getString(
                settingsResolver.stringResources.postmatchButtonText()
            )
            val url = oddsUrlProvider.buildUri(bookmakerId, bookmakerCode, componentsConfiguration.startTime, componentsConfiguration.eventStageTypeId, null, origin)
            return ButtonsBookmakerSmallComponentModel(
                title,
                bookmakerBackgroundColor,
                bookmakerTextColor,
                ImageSource.LocalAttributed(AttributedImageModel(AppConfigHolder.config().bookmakerButtonIcon(), null)),
                OddsConfigurationModel(
                    bookmakerId,
                    bookmakerCode,
                    url,
                    origin,
                    oddsCellTypeAnalyticsEventGetter.convert(OddsButtonType.POSTMATCH_BUTTON)
                )
            )

        }
        return null
    }

    private fun createPrematchButton(
        componentsConfiguration: OddsWidgetComponentConfiguration,
        bookmakerId: Int,
        bookmakerCode: String?,
        bookmakerBackgroundColor: String,
        bookmakerTextColor: String
    ): ButtonsBookmakerSmallComponentModel? {
        // Unlike postmatch, any bookmaker qualifies here; only the affiliate switch can refuse.
        val origin = bookmakerOriginFactory.create(OddsButtonType.PREMATCH_BUTTON, false)

        if (!configuration.oddsAffiliateEnabled) return null

        val text = settingsResolver.stringResources.getString(
            settingsResolver.stringResources.prematchButtonText()
        )
        val image = ImageSource.LocalAttributed(AttributedImageModel(AppConfigHolder.config().bookmakerButtonIcon(), null))
        val url = oddsUrlProvider.buildUri(
            bookmakerId,
            bookmakerCode,
            componentsConfiguration.startTime,
            componentsConfiguration.eventStageTypeId,
            null,
            origin
        )

        return ButtonsBookmakerSmallComponentModel(
            text,
            bookmakerBackgroundColor,
            bookmakerTextColor,
            image,
            OddsConfigurationModel(
                bookmakerId,
                bookmakerCode,
                url,
                origin,
                oddsCellTypeAnalyticsEventGetter.convert(OddsButtonType.PREMATCH_BUTTON)
            )
        )
    }

    private fun createOddsLogo(
        bookmakerId: Int,
        bookmakerCode: String?,
        isLive: Boolean,
        componentsConfiguration: OddsWidgetComponentConfiguration
    ): OddsLogoComponentModel {
        // Image and disclosure come from the same combine call, so the logo shows an image exactly
        // when it shows the disclosure; otherwise the image is null.
        val image = if (oddsVisibility.combine(configuration.oddsAffiliateEnabled, isLive)) {
            bookmakerImageFactory.create(bookmakerId)
        } else {
            null
        }
        // This type drives both the origin and the analytics value, so they stay consistent with
        // each other.
        val oddsButtonType = if (isLive) OddsButtonType.LIVE_LOGO else OddsButtonType.LOGO
        val origin = bookmakerOriginFactory.create(oddsButtonType, EventStageType.isScheduled(componentsConfiguration.eventStageTypeId))
        val showDisclosure = oddsVisibility.combine(configuration.oddsAffiliateEnabled, isLive)

        val url = oddsUrlProvider.buildUri(
            bookmakerId,
            bookmakerCode,
            componentsConfiguration.startTime,
            componentsConfiguration.eventStageTypeId,
            null,
            origin
        )
        val analytics = oddsCellTypeAnalyticsEventGetter.convert(oddsButtonType)
        val configModel =
            OddsConfigurationModel(bookmakerId, bookmakerCode, url, origin, analytics)
        return OddsLogoComponentModel(image, showDisclosure, oddsButtonType, configModel)
    }

    /**
     * Retired and walkover stages pass null to every cell instead of oddsWinnerOutcome.
     */
    private fun resolveStageNumber(componentsConfiguration: OddsWidgetComponentConfiguration): Int? {
        return if ((componentsConfiguration.eventStageId == EventStatus.Retired.id) || (componentsConfiguration.eventStageId == EventStatus.Walkover.id)) {
            null
        } else {
            componentsConfiguration.oddsWinnerOutcome
        }
    }

    /**
     * Returns true as soon as any odds row has a cell whose text is not "-". No rows, rows with no
     * cells, or rows whose cells are all "-" give false. Each cell is cast to
     * OddsContainerComponentModel, which matches how mapOddsWidget builds the cells.
     */
    private fun hasOddsRows(list: List<UIComponentModel>): Boolean {
        list.filterIsInstance<MatchOddsListRowComponentModel>().let {
            if (it.isEmpty()) {
                return false
            }
            it.forEach {
                if (it.oddsValues.isNotEmpty()) {
                    if(it.oddsValues.find { (it as OddsContainerComponentModel).value.value.text != "-" } != null) {
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * True only when the postmatch switch is on, the configuration is not live, the stage type is
     * finished, and the row has an active cell whose value is not "-".
     */
    private fun hasPostmatchDisplayable(row: EventSummaryOdds.Row, componentsConfiguration: OddsWidgetComponentConfiguration): Boolean {
        val isLive = configuration.isZenroLin
        val isPostmatchDisplayable =
            !isLive && EventStageType.isFinished(componentsConfiguration.eventStageTypeId)
        return if (configuration.postmatchButtonEnabled) {
            row.odds.filterNotNull().any { it.value != "-" && it.isActive } && isPostmatchDisplayable
        } else {
            false
        }
    }

    /**
     * Follows the postmatch rule, but with a scheduled stage and the prematch switch; a live
     * configuration never gets a prematch button.
     */
    private fun hasPrematchDisplayable(row: EventSummaryOdds.Row, componentsConfiguration: OddsWidgetComponentConfiguration): Boolean {
        val isLive = configuration.isZenroLin
        val isPrematchDisplayable =
            !isLive && EventStageType.isScheduled(componentsConfiguration.eventStageTypeId)
        return if (configuration.prematchButtonEnabled) {
            row.odds.filterNotNull().any { it.value != "-" && it.isActive } && isPrematchDisplayable
        } else {
            false
        }
    }

    /**
     * Needs live mode and the live bet switch, then defers to the visibility combiner with the
     * affiliate switch and whether the stage type is live.
     */
    private fun isLiveDisplayable(eventStageTypeId: Int): Boolean {
        return configuration.isZenroLin && configuration.liveBetButtonEnabled && oddsVisibility.combine(
            configuration.oddsAffiliateEnabled,
            EventStageType.isLive(eventStageTypeId)
        )
    }

    /**
     * Each create call chooses settings, resolves translations and builds a URL provider from the
     * given configuration; the other dependencies are shared by all mappers it creates.
     */
    class Factory(
        private val bookmakerImageFactory: BookmakerImageFactory,
        private val bookmakerOriginFactory: BookmakerOriginFactory,
        private val oddsCellTypeAnalyticsEventGetter: ResultConverter,
        private val oddsUrlProviderFactory: BookmakerUriSource.Factory,
        private val resolverMultiplatform: ConfigFactory,
        private val affIdUniqueCodeGenerator: AffIdUniqueCodeGenerator
    ) : OddsComponentsViewStateProvider.ConfigurationFactory {
        override fun create(
            isLive: Boolean,
            configuration: OddsComponentsViewStateProvider.Configuration
        ): OddsComponentsViewStateProvider {
            // Live events use the sport's duel settings and all others its regular settings. Both
            // are keyed only by configuration.sportId.
            val resolverSettings = if (isLive) {
                Settings2.duelFor(configuration.sportId)
            } else {
                Settings2.forSport(configuration.sportId)
            }
            val resolver = resolverMultiplatform.createFor((resolverSettings)).translates
            return OddsWidgetMapper(
                configuration,
                bookmakerImageFactory,
                bookmakerOriginFactory,
                oddsCellTypeAnalyticsEventGetter,
                oddsUrlProviderFactory.createFromConfiguration(configuration),
                resolver,
                affIdUniqueCodeGenerator
            )
        }
    }
}
