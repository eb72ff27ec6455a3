@file:JvmName("ConfigurationMapper")

package odds

import kotlin.text.toIntOrNull

/**
 * Copies the shared settings into the per-event configuration, adding the event and sport values
 * passed in here.
 */
fun ViewStateProviderConfiguration.map(
    sportId: Int,
    eventId: String,
    isLive: Boolean,
    isZenroLinEnabled: Boolean,
    isThereBothPreMatchAndZenroLin: Boolean,
    eventParticipantId: String?,
    eventStageId: String?,
) = OddsComponentsViewStateProvider.Configuration2(
    baseBookmakerImageUrl = baseBookmakerImageUrl,
    isZenroLin = isLive,
    isPostmatchButtonEnabled = isPostmatchButtonEnabled,
    isPrematchButtonEnabled = isPrematchButtonEnabled,
    isZenroLinEnabled = isZenroLinEnabled,
    isLiveBetButtonEnabled = isLiveBetButtonEnabled,
    isOddsAffiliateEnabled = isOddsAffiliateEnabled,
    isOddsEnabled = isOddsEnabled,
    oddsFormat = oddsFormat,
    sportId = sportId,
    eventId = eventId,
    participantId = eventParticipantId,
    eventStageTypeId = eventStageId,
    projectId = projectId,
    parentProjectId = parentProjectId,
    bookmakerAffilUrl = bookmakerAffilUrl,
    mainBookmakerIds = mainBookmakerIds.mapNotNull { it.toIntOrNull() }.toSet(),
    placing = jallaNixSummaryPlacement,
    summaryGamblingTextEnabled = isSummaryGamblingTextEnabled,
    isThereBothPreMatchAndZenroLin = isThereBothPreMatchAndZenroLin
)
