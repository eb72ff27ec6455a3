/*
 * Turns odds items into container component models for odds cells and plain labels.
 * createContainerModel formats the value, picks the cell type, takes its styles from
 * resolveCellStyle, and builds a click configuration whose bookmaker URL, origin and affiliate
 * code are computed once and shared between fields. The styling is decided first by odds mode,
 * then by event stage, and for other stages by whether the outcome matches the configured winning
 * outcome. createLabelModel builds a fixed-style, non-clickable text cell for the same container
 * type.
 */
package app.components

import eu.ralravik.multiplatform.components.odds2.Odds2ContainerComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2IndicatorComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2TextValueComponentModel
import app.betting2.ResultConverter as OddsCellTypeAnalyticsEventGetter
import app.deeplink.AffIdUniqueCodeGenerator
import app.di.resolvers.OddsFormatter
import app.odds2.Odds2Configuration
import app.odds2.BettingTypes.OddsType as Mode
import app.odds2.Odds2Value
import odds2.OddsConfigurationModel
import odds2.OddsButtonType
import app.sport.status.EventStageType
import odds.BookmakerOriginFactory
import odds.BookmakerUriFactory

class Odds2ContainerModelFactory(
    private val bookmakerOriginFactory: BookmakerOriginFactory,
    private val bookmakerUriFactory: BookmakerUriFactory,
    private val oddsCellTypeAnalyticsEventGetter: OddsCellTypeAnalyticsEventGetter,
    private val oddsFormatter: OddsFormatter,
    private val affIdUniqueCodeGenerator: AffIdUniqueCodeGenerator,
) {

    fun createContainerModel(
        item: Odds2ContainerItem,
        bookmakerId: Int,
        odds2Configuration: Odds2Configuration,
        componentsConfig: Odds2UIComponentModelConfig,
    ): Odds2ContainerComponentModel {
        // When the formatter returns blank text, "-" is shown instead, and that same "-" is
        // checked below to turn off clicking.
        val value = oddsFormatter.format(odds2Configuration.oddsFormat, item.model.value.trim())
            .takeIf { it.isNotBlank() } ?: "-"
        // LIVE mode selects the live cell type; this choice feeds both the origin and the
        // analytics event type.
        val cellType = if (componentsConfig.oddsType == Mode.LIVE) {
            OddsButtonType.LIVE_ODDS_CELL
        } else {
            OddsButtonType.ODDS_CELL
        }
        val resourceType = resolveCellStyle(item, componentsConfig)
        // The origin is computed once and used for both the URL's origin and the click event's
        // from field, so the two always match.
        val origin = bookmakerOriginFactory.create(cellType, EventStageType.isLive(componentsConfig.eventStageType.id))
        // Clicking needs the config flag and a real value, so a cell showing "-" never has events
        // even when clicks are enabled.
        val isClickable = componentsConfig.isClickableOddsEnabled && value != "-"
        // A single generated code is passed both as affId and into the URL, so both carry the same
        // value for this cell.
        val affIdUniqueCode = affIdUniqueCodeGenerator.generate(bookmakerId)
        return Odds2ContainerComponentModel(
            indicator = when (item.model.direction) {
                Odds2Value.Direction.UP -> Odds2IndicatorComponentModel(
                    direction = Odds2IndicatorComponentModel.Direction.UP,
                )
                Odds2Value.Direction.DOWN -> Odds2IndicatorComponentModel(
                    direction = Odds2IndicatorComponentModel.Direction.DOWN,
                )
                Odds2Value.Direction.NONE -> null
            },
            text = Odds2TextValueComponentModel(
                text = value,
                style = resourceType.textComponentType,
            ),
            hasEvents = isClickable,
            shouldHaveValue = item.model.isValid(),
            status = resourceType.containerComponentType,
            clickEvent = OddsConfigurationModel(
                bookmakerId = bookmakerId,
                affId = affIdUniqueCode,
                clickUrl = bookmakerUriFactory.create(
                    bookmakerId = bookmakerId,
                    sportId = odds2Configuration.sportId,
                    eventId = odds2Configuration.eventId,
                    participantId = odds2Configuration.eventParticipantId,
                    subType = item.customOutcomeUrlMapping ?: item.outcome.urlMappingKey,
                    mode = componentsConfig.startTime?.toString(),
                    status = componentsConfig.eventStageType.id.toString(),
                    origin = origin,
                    affIdUniqueCode = affIdUniqueCode,
                ),
                from = origin,
                analyticsEventType = oddsCellTypeAnalyticsEventGetter.convert(cellType),
                analyticsTabId = componentsConfig.analyticsTabId,
            ),
        )
    }

    /**
     * Builds a label cell with SECONDARY text and no indicator, whose click event carries only the
     * bookmaker id, with events always off and shouldHaveValue always true.
     */
    fun createLabelModel(
        label: String,
        bookmakerId: Int,
        textType: Odds2ContainerComponentModel.Status,
    ): Odds2ContainerComponentModel =
        Odds2ContainerComponentModel(
            indicator = null,
            text = Odds2TextValueComponentModel(
                text = label,
                style = Odds2TextValueComponentModel.Style.SECONDARY,
            ),
            hasEvents = false,
            shouldHaveValue = true,
            status = textType,
            clickEvent = OddsConfigurationModel(
                bookmakerId = bookmakerId,
            ),
        )

    // Picks the container and text styles from the odds mode, the event stage and the winning outcome.
    fun resolveCellStyle(
        item: Odds2ContainerItem,
        componentsConfig: Odds2UIComponentModelConfig,
    ): ComponentTypes =
        if (componentsConfig.oddsType == Mode.LIVE) {
            // LIVE odds mode returns LIVE styling before the event stage is read, whatever the
            // stage is.
            ComponentTypes(
                containerComponentType = Odds2ContainerComponentModel.Status.LIVE,
                textComponentType = Odds2TextValueComponentModel.Style.LIVE,
            )
        } else {
            val eventStage = componentsConfig.eventStageType.id
            when {
                // The pre-match check runs before the live check, so a stage id matching both
                // would get pre-match styling.
                EventStageType.isPreMatch(eventStage) -> {
                    ComponentTypes(
                        containerComponentType = Odds2ContainerComponentModel.Status.PRE_MATCH,
                        textComponentType = Odds2TextValueComponentModel.Style.PRIMARY,
                    )
                }
                EventStageType.isLive(eventStage) -> {
                    // For a live stage outside LIVE mode, only highlighted items get PREFERRED;
                    // the rest fall back to pre-match styling.
                    if (item.isHighlighted) {
                        ComponentTypes(
                            containerComponentType = Odds2ContainerComponentModel.Status.PREFERRED,
                            textComponentType = Odds2TextValueComponentModel.Style.PRIMARY,
                        )
                    } else {
                        ComponentTypes(
                            containerComponentType = Odds2ContainerComponentModel.Status.PRE_MATCH,
                            textComponentType = Odds2TextValueComponentModel.Style.PRIMARY,
                        )
                    }
                }
                else -> {
                    // For any other stage, WINNING needs a non-blank raw value, a defined outcome
                    // and an outcome id equal to oddsWinnerOutcome; for example, value "2.10" on
                    // the winning outcome gives WINNING, but a blank value on that outcome gives
                    // POST_MATCH.
                    if (item.model.value.isNotBlank() && item.outcome.id != OddsCellType.UNDEFINED.id) {
                        if (item.outcome.id == componentsConfig.oddsWinnerOutcome) {
                            ComponentTypes(
                                containerComponentType = Odds2ContainerComponentModel.Status.WINNING,
                                textComponentType = Odds2TextValueComponentModel.Style.SUPPORT_GENERAL,
                            )
                        } else {
                            ComponentTypes(
                                containerComponentType = Odds2ContainerComponentModel.Status.POST_MATCH,
                                textComponentType = Odds2TextValueComponentModel.Style.PRIMARY,
                            )
                        }
                    } else {
                        ComponentTypes(
                            containerComponentType = Odds2ContainerComponentModel.Status.POST_MATCH,
                            textComponentType = Odds2TextValueComponentModel.Style.PRIMARY,
                        )
                    }
                }
            }
        }
}
