/*
 * Inserts at most one bookmaker button into a list of odds rows, chosen by odds type and event
 * stage. applyBookmakerRows checks its inputs, then routes to the live, postmatch or prematch
 * inserter. Each inserter checks its config flags and calls insertBookmakerRow with its own row
 * predicate and button factory. The button goes right after the first qualifying row and carries
 * that row's bookmaker, looked up in bookmakerSettings. When any check fails, the input list is
 * returned unchanged; otherwise a new list is built and the input is left as it was.
 */
package app.components

import app.betting2.BooleanCombiner as OddsItemsGeoIpValidator
import app.odds2.BettingTypes
import app.odds2.Odds2Configuration
import app.sport.status.EventStageType
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.odds2.isActiveStatus
import eu.ralravik.multiplatform.components.odds2.isVisible
import eu.ralravik.multiplatform.components.odds2.Odds2RowComponentModel

/**
 * oddsButtonsFactory creates all three kinds of button, and oddsItemsGeoIpValidator is used only
 * in insertLiveRow.
 */
class Odds2RowsProcessor(
    val oddsButtonsFactory: ButtonsFactory,
    val oddsItemsGeoIpValidator: OddsItemsGeoIpValidator
) {

    fun applyBookmakerRows(
        componentModels: List<UIComponentModel>,
        bookmakerSettings: List<BettingTypes.OddsMenu.OddsMenuItem>,
        config: Odds2Configuration,
        componentConfig: Odds2UIComponentModelConfig
    ): List<UIComponentModel> {
        if (!shouldProcessRows(componentModels, componentConfig.bettingType, bookmakerSettings)) {
            return componentModels
        }

        // The LIVE odds type goes to insertLiveRow whatever the event stage is.
        return if (componentConfig.oddsType == BettingTypes.OddsType.LIVE) {
            insertLiveRow(componentModels, config, bookmakerSettings)
        } else {
            // isFinished is checked before isLive, so non-live odds on a finished event always get
            // the postmatch button.
            if (EventStageType.isFinished(componentConfig.eventStageType.id)) {
                insertPrematchRow(componentModels, config, bookmakerSettings)
            } else {
                // Pre-match odds on a live event add no row, and every other stage falls through
                // to the prematch button.
                if (EventStageType.isLive(componentConfig.eventStageType.id)
                ) componentModels else insertSecondaryRow(
                    componentModels,
                    config,
                    bookmakerSettings
                )
            }
        }
    }

    fun insertLiveRow(
        componentModels: List<UIComponentModel>,
        config: Odds2Configuration,
        bookmakerSettings: List<BettingTypes.OddsMenu.OddsMenuItem>
    ): List<UIComponentModel> {
        // Here the affiliate flag passes through oddsItemsGeoIpValidator.combine with true, while
        // the other two inserters read oddsAffiliateEnabled directly. The live button also
        // requires liveBetButtonEnabled.
        if (!oddsItemsGeoIpValidator.combine(config.oddsAffiliateEnabled, true) ||
            !config.liveBetButtonEnabled
        ) {
            return componentModels
        }
        // The live button attaches after the first row that has an active odds value other than
        // "-".
        return insertBookmakerRow(
            componentModels,
            predicate = { hasAvailableOdds(it) },
            createComponent = { createLiveBookmakerComponent(config, it) },
            bookmakerSettings = bookmakerSettings
        )
    }

    fun insertPrematchRow(
        componentModels: List<UIComponentModel>,
        config: Odds2Configuration,
        bookmakerSettings: List<BettingTypes.OddsMenu.OddsMenuItem>
    ): List<UIComponentModel> {
        // The postmatch button requires both oddsAffiliateEnabled and postmatchBetButtonEnabled.
        if (!config.oddsAffiliateEnabled || !config.postmatchBetButtonEnabled) {
            return componentModels
        }
        return insertBookmakerRow(
            componentModels,
            predicate = { hasAnyContainer(it) },
            createComponent = { createPrematchBookmakerComponent(config, it) },
            bookmakerSettings = bookmakerSettings
        )
    }

    fun insertSecondaryRow(
        componentModels: List<UIComponentModel>,
        config: Odds2Configuration,
        bookmakerSettings: List<BettingTypes.OddsMenu.OddsMenuItem>
    ): List<UIComponentModel> {
        if (!config.oddsAffiliateEnabled || !config.prematchBetButtonEnabled) {
            return componentModels
        }
        // hasAnyContainerAlt applies the same visibility test as hasAnyContainer, so the prematch
        // and postmatch paths choose the same anchor row.
        return insertBookmakerRow(
            componentModels,
            predicate = { hasAnyContainerAlt(it) },
            createComponent = { createSecondaryBookmakerComponent(config, it) },
            bookmakerSettings = bookmakerSettings
        )
    }

    fun shouldProcessRows(
        componentModels: List<UIComponentModel>,
        bettingType: BettingTypes.Item.Type,
        bookmakerSettings: List<BettingTypes.OddsMenu.OddsMenuItem>
    ): Boolean {
        // All three conditions must hold. For example, a betting type missing from
        // DefaultMarkets.defaultMarkets returns false even when rows and bookmakers are present.
        return componentModels.isNotEmpty() &&
            bookmakerSettings.isNotEmpty() &&
            DefaultMarkets.defaultMarkets.contains(bettingType)
    }

    // Inserts the bookmaker's component right after the first row matching the predicate.
    fun insertBookmakerRow(
        componentModels: List<UIComponentModel>,
        predicate: (Odds2RowComponentModel) -> Boolean,
        createComponent: (BettingTypes.OddsMenu.OddsMenuItem) -> UIComponentModel,
        bookmakerSettings: List<BettingTypes.OddsMenu.OddsMenuItem>
    ): List<UIComponentModel> {
        // Each element scanned is cast to Odds2RowComponentModel, so any other UIComponentModel
        // before the first match throws ClassCastException.
        val targetIndex = componentModels.indexOfFirst { predicate(it as Odds2RowComponentModel) }
        if (targetIndex == -1) {
            return componentModels
        }

        // The bookmaker is taken from the matched row's configuration, not from the order of
        // bookmakerSettings. If no menu item has that id, nothing is inserted.
        val bookmakerId = (componentModels[targetIndex] as Odds2RowComponentModel).configuration.bookmakerId
        val bookmaker = bookmakerSettings.firstOrNull { it.id == bookmakerId } ?: return componentModels

        // Copying the list and then inserting at targetIndex + 1 shifts later rows down by one.
        // For example, a match at index 2 in five rows puts the button at index 3 of six.
        return buildList {
            addAll(componentModels)
            add(targetIndex + 1, createComponent(bookmaker))
        }
    }

    private fun createLiveBookmakerComponent(
        config: Odds2Configuration,
        bookmaker: BettingTypes.OddsMenu.OddsMenuItem
    ): UIComponentModel {
        // Live rows get the primary subtle button, which receives only the sport id and the
        // bookmaker id.
        return oddsButtonsFactory.createPrimarySubtle(config.sportId, bookmaker.id)
    }

    private fun createPrematchBookmakerComponent(
        config: Odds2Configuration,
        bookmaker: BettingTypes.OddsMenu.OddsMenuItem
    ): UIComponentModel {
        // Postmatch and prematch buttons also receive the bookmaker's bonus background and text
        // colors.
        return oddsButtonsFactory.createPostmatchBookmakerSmall(
            config.sportId,
            bookmaker.id,
            bookmaker.bonusBackgroundColor,
            bookmaker.bonusTextColor
        )
    }

    private fun createSecondaryBookmakerComponent(
        config: Odds2Configuration,
        bookmaker: BettingTypes.OddsMenu.OddsMenuItem
    ): UIComponentModel {
        return oddsButtonsFactory.createPrematchBookmakerSmall(
            config.sportId,
            bookmaker.id,
            bookmaker.bonusBackgroundColor,
            bookmaker.bonusTextColor
        )
    }

    private companion object {
        fun hasAvailableOdds(rowModel: Odds2RowComponentModel): Boolean {
            // Null entries in oddsValues are skipped. A container counts when its status is active
            // and its text is not exactly "-".
            return rowModel.oddsValues.filterNotNull().any { containerModel ->
                containerModel.status.isActiveStatus() &&
                    containerModel.text.text != "-"
            }
        }

        fun hasAnyContainer(rowModel: Odds2RowComponentModel): Boolean {
            // Only visibility matters here, so an inactive value or a "-" value still counts as
            // long as it is visible.
            return rowModel.oddsValues.filterNotNull().any { containerModel ->
                containerModel.isVisible()
            }
        }

        fun hasAnyContainerAlt(rowModel: Odds2RowComponentModel): Boolean {
            return rowModel.oddsValues.filterNotNull().any { containerModel ->
                containerModel.isVisible()
            }
        }
    }
}
