/*
 * Turns one odds cell description into a UI component model for an odds container. The position
 * and bet type id pick a SummaryOddsBetType. Its value is compared with the winning outcome, and
 * its URL outcome or text goes into the bookmaker link. The cell value is formatted once, and that
 * text drives the change arrow, the hover state, the text style, the win flag and clickability,
 * each of which treats the text "-" specially. The bookmaker origin, affiliate id and click URL
 * are built on each call and bundled into the configuration attached to the result.
 */
package odds.container

import app.betting2.BooleanCombiner
import app.betting2.ResultConverter
import app.deeplink.AffIdUniqueCodeGenerator
import app.di.resolvers.OddsFormatter
import app.layout.EventSummaryOdds
import app.sport.status.EventStageType
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsContainerComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsIndicationComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsTextValueComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsValueComponentModel
import odds.BookmakerOriginFactory
import odds.BookmakerUriSource
import odds.OddsComponentsViewStateProvider
import odds2.OddsButtonType
import odds2.OddsConfigurationModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import translates.Translates

/**
 * Holds no per-cell fields besides its injected collaborators, so each call to map depends only on
 * the config passed in and those collaborators.
 */
internal class OddsContainerMapper(
    private val translates: Translates,
    private val bookmakerOriginFactory: BookmakerOriginFactory,
    private val configuration: OddsComponentsViewStateProvider.Configuration,
    private val oddsUrlProvider: BookmakerUriSource,
    private val affIdUniqueCodeGenerator: AffIdUniqueCodeGenerator,
    private val oddsFormatter: OddsFormatter,
    private val oddsCellTypeAnalyticsEventGetter: ResultConverter,
) : OddsCellMapper<OddsContainerConfig, OddsContainerComponentModel>, KoinComponent {

    // Resolved lazily from the root scope of the dependency container.
    private val config: Config by inject()
    private val analyticsService: BooleanCombiner by inject()

    /**
     * Delegates to the extension below so the config's properties can be read without
     * qualification.
     */
    override fun map(dataModel: OddsContainerConfig): OddsContainerComponentModel {
        return dataModel.toComponentModel()
    }

    private fun OddsContainerConfig.toComponentModel(): OddsContainerComponentModel {
        // Index and bet type id together fix the outcome; for example, bet type 1 with index 1
        // gives value 3, the draw label and URL outcome "x".
        val summaryOddsBetType = resolveBetType(index, betTypeId)
        // Among the bet types built here, only the winner draw sets urlOutcome, so the URL gets
        // "x" there, while every other cell sends its display text, such as "1" or a translated
        // label.
        val betTypeText = summaryOddsBetType.urlOutcome ?: summaryOddsBetType.text
        // The button type feeds both the bookmaker origin and the analytics event type below.
        val oddsButtonType = if (isLive) OddsButtonType.LIVE_ODDS_CELL else OddsButtonType.ODDS_CELL
        // The origin takes its live state from the event stage, independently of the cell's own
        // isLive flag used for the button type.
        val bookmakerOrigin = bookmakerOriginFactory
            .create(
                oddsButtonType = oddsButtonType,
                isEventLive = EventStageType.isLive(oddsWidgetComponentConfiguration.eventStageTypeId)
            )

        // Formatted once and reused by every later check, so the formatter's output for a value
        // decides the win flag, arrow, hover state and clickability together.
        val oddsText = oddsFormatter.format(configuration.oddsFormat, oddsCell.value)

        // With winner type, index 2 has value 2, so oddsWinner 2 marks the third cell; a null
        // oddsWinner never matches, and an out-of-range index (value -1) matches only an
        // oddsWinner of -1.
        val isWinner = oddsText != "-" && oddsWinner == summaryOddsBetType.value

        // Generated once so the URL and the click configuration carry the same affiliate id.
        val affId = affIdUniqueCodeGenerator.generate(bookmakerId = bookmakerId)

        val title = summaryOddsBetType.text

        val indicationModel = createIndicationModel(oddsCell, oddsText)
        val activeModel = oddsFormatter.isHoverable(oddsCell.isActive, oddsText)
        val mode = OddsTextStyles.getStyle(isLive, isWinner)
        val textValueComponentModel =
            OddsTextValueComponentModel(text = oddsText, isHoverable = activeModel, type = mode)
        val valueComponentModel = OddsValueComponentModel(
            indicationModel = indicationModel,
            value = textValueComponentModel
        )
        // Its result becomes isClickable on the returned model.
        val isAnalyticsEnabled = isAnalyticsEnabled(
            isLive = isLive,
            oddsText = oddsText,
        )
        val url = oddsUrlProvider.buildUri(
            pathId = bookmakerId,
            affId = affId,
            startTime = oddsWidgetComponentConfiguration.startTime,
            eventStageType = oddsWidgetComponentConfiguration.eventStageTypeId,
            outcome = betTypeText,
            bookmakerOrigin = bookmakerOrigin
        )
        // Converts the same button type used for the origin into the analytics event stored with
        // the click configuration.
        val analyticsEventType = oddsCellTypeAnalyticsEventGetter.convert(oddsButtonType)
        val odds = OddsConfigurationModel(
            bookmakerId = bookmakerId,
            affId = affId,
            clickUrl = url,
            from = bookmakerOrigin,
            analyticsEventType = analyticsEventType
        )

        return OddsContainerComponentModel(
            category = title,
            value = valueComponentModel,
            win = isWinner,
            isClickable = isAnalyticsEnabled,
            configuration = odds
        )
    }

    private fun resolveBetType(
        index: Int,
        betTypeId: Int,
    ): SummaryOddsBetType {
        // Bet type 1 yields three outcomes, 101 yields four translated labels, and any other id
        // yields two; indices beyond those get value -1 and empty text.
        return when (betTypeId) {
            BET_TYPE_WINNER -> createWinnerBetType(index)
            BET_TYPE_BUTTON -> createButtonLabelBetType(index)
            else -> createSimpleBetType(index)
        }
    }

    private fun createWinnerBetType(index: Int) = when (index) {
        0 -> SummaryOddsBetType(1, "1")
        // The draw sits in the middle position but carries value 3, so values 1, 3, 2 follow
        // indices 0, 1, 2; its label comes from string resources.
        1 -> SummaryOddsBetType(3, config.stringResources.getString(config.stringResources.drawLabel), "x")
        2 -> SummaryOddsBetType(2, "2")
        else -> SummaryOddsBetType(-1, "")
    }

    private fun createButtonLabelBetType(index: Int) = when (index) {
        // Index n maps to value n + 1 with the matching translated label.
        0 -> SummaryOddsBetType(1, translates.get(Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_1))
        1 -> SummaryOddsBetType(2, translates.get(Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_2))
        2 -> SummaryOddsBetType(3, translates.get(Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_3))
        3 -> SummaryOddsBetType(4, translates.get(Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_4))
        else -> SummaryOddsBetType(-1, "")
    }

    private fun createSimpleBetType(index: Int) = when (index) {
        0 -> SummaryOddsBetType(1, "1")
        1 -> SummaryOddsBetType(2, "2")
        else -> SummaryOddsBetType(-1, "")
    }

    private fun createIndicationModel(
        oddsCell: EventSummaryOdds.OddsCell,
        oddsText: String,
    ): OddsIndicationComponentModel {
        // A "-" text hides the arrow whatever the change field says.
        if (oddsText == "-") return OddsIndicationComponentModel(
            direction = OddsIndicationComponentModel.Direction.HIDDEN,
            type = OddsIndicationComponentModel.Type.NARROW
        )
        // Change "u" shows an up arrow and "d" a down arrow; any other value hides it, and every
        // variant uses the narrow type.
        return when (oddsCell.change) {
            "u" -> OddsIndicationComponentModel(
                direction = OddsIndicationComponentModel.Direction.UP,
                type = OddsIndicationComponentModel.Type.NARROW,
            )

            "d" -> OddsIndicationComponentModel(
                direction = OddsIndicationComponentModel.Direction.DOWN,
                type = OddsIndicationComponentModel.Type.NARROW,
            )

            else -> OddsIndicationComponentModel(
                direction = OddsIndicationComponentModel.Direction.HIDDEN,
                type = OddsIndicationComponentModel.Type.NARROW
            )
        }
    }

    /**
     * Clickable only when the combiner accepts the affiliate flag together with the live state and
     * the cell text is not "-".
     */
    private fun isAnalyticsEnabled(isLive: Boolean, oddsText: String): Boolean =
        analyticsService.combine(
            configuration.oddsAffiliateEnabled,
            isLive
        ) &&
                oddsText != "-"

    /**
     * Bet type ids that resolveBetType recognises; any other id falls through to the two-outcome
     * mapping.
     */
    companion object {
        private const val BET_TYPE_WINNER = 1
        private const val BET_TYPE_BUTTON = 101
    }
}
