/*
 * Holds the odds settings that do not depend on an event: image and affiliate URLs, button and
 * feature flags, odds format, project ids, main bookmaker ids and summary placement. Unlike
 * OddsComponentsViewStateProvider.Configuration it has no event or participant ids, and it keeps
 * mainBookmakerIds as a List.
 */
package odds

import app.events2.AffIdResult

public data class OddsComponentsViewStateProviderConfiguration(
    val baseBookmakerImageUrl: String,
    val bookmakerAffilUrl: String,
    val postmatchButtonEnabled: Boolean,
    val prematchButtonEnabled: Boolean,
    val liveBetButtonEnabled: Boolean,
    val zenroLinEnabled: Boolean,
    val zenroLinOverFsdsEnabled: Boolean,
    val prematchOddsOverFsdsEnabled: Boolean,
    val mainBookmakerIds: List<Int>,
    val broadcastingBookmakersDisabled: Boolean,
    val oddsAffiliateEnabled: Boolean,
    val oddsEnabled: Boolean,
    val odds2WidgetEnabled: Boolean,
    val odds2WidgetZenroLinEnabled: Boolean,
    val oddsFormat: String,
    val projectId: Int,
    val parentProjectId: Int,
    val jallaNixSummaryPlacement: AffIdResult,
    val summaryGamblingTextEnabled: Boolean,
)

/** [OddsComponentsViewStateProviderConfiguration] under the name the odds view models take it by. */
typealias ViewStateProviderConfiguration = OddsComponentsViewStateProviderConfiguration
