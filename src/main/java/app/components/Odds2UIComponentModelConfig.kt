/*
 * Gathers the settings that shape odds UI components into one immutable value. These cover the
 * bookmakers to show, feature flags, betting and odds types, the event stage, and an optional
 * winner outcome and start time.
 */
package app.components

import app.odds2.BettingTypes
import app.sport.status.EventStageType

data class Odds2UIComponentModelConfig(
    val bookmakerIds: List<String>,
    val showAllBookmakers: Boolean,
    val isBestOddsHighlightEnabled: Boolean,
    val isLogoComponentEnabled: Boolean,
    val isClickableOddsEnabled: Boolean,
    val analyticsTabId: String,
    val bettingType: BettingTypes.Item.Type,
    val oddsType: BettingTypes.OddsType,
    val eventStageType: EventStageType,
    val oddsWinnerOutcome: Int?,
    val startTime: Int?,
)
