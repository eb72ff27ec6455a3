/*
 * Converts a ViewStateProviderConfiguration into the OddsComponentsViewStateProvider.Configuration
 * used by the odds widget, copying its shared settings and taking the event-specific fields from
 * the arguments.
 */
@file:JvmName("ConfigurationMapper")

package odds

/**
 * The isLive argument becomes isZenroLin, while isZenroLinEnabled becomes zenroLinEnabled;
 * mainBookmakerIds is turned into a set, so duplicate ids collapse into one entry.
 */
fun ViewStateProviderConfiguration.map(
    sportId: Int,
    eventId: String,
    isLive: Boolean,
    isZenroLinEnabled: Boolean,
    isThereBothPreMatchAndZenroLin: Boolean,
    eventParticipantId: String?,
    eventStageId: String?,
) = OddsComponentsViewStateProvider.Configuration(
    baseBookmakerImageUrl = baseBookmakerImageUrl,
    isZenroLin = isLive,
    postmatchButtonEnabled = postmatchButtonEnabled,
    prematchButtonEnabled = prematchButtonEnabled,
    zenroLinEnabled = isZenroLinEnabled,
    liveBetButtonEnabled = liveBetButtonEnabled,
    oddsAffiliateEnabled = oddsAffiliateEnabled,
    oddsEnabled = oddsEnabled,
    oddsFormat = oddsFormat,
    sportId = sportId,
    eventId = eventId,
    eventParticipantId = eventParticipantId,
    stageId = eventStageId,
    projectId = projectId,
    parentProjectId = parentProjectId,
    bookmakerAffilUrl = bookmakerAffilUrl,
    mainBookmakerIds = mainBookmakerIds.toSet(),
    jallaNixSummaryPlacement = jallaNixSummaryPlacement,
    summaryGamblingTextEnabled = summaryGamblingTextEnabled,
    hasPreMatchAndZenroLin = isThereBothPreMatchAndZenroLin
)
