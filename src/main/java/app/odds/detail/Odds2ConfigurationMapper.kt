package app.odds.detail

import app.odds2.Odds2Configuration
import odds.ViewStateProviderConfiguration
import viewstate.SaveStateWrapper

/**
 * The odds widget settings of the event whose ids the saved state holds: sport and event id must
 * be there, the participant id is optional. Live odds follow the odds widget's own live flag.
 */
fun ViewStateProviderConfiguration.toOdds2Configuration(saveStateWrapper: SaveStateWrapper): Odds2Configuration =
    Odds2Configuration(
        sportId = saveStateWrapper.get("sportId"),
        eventId = saveStateWrapper.get("eventId"),
        eventParticipantId = saveStateWrapper.getOrNull("eventParticipantId"),
        oddsAffiliateEnabled = oddsAffiliateEnabled,
        zenroLinEnabled = odds2WidgetZenroLinEnabled,
        liveBetButtonEnabled = liveBetButtonEnabled,
        prematchBetButtonEnabled = prematchButtonEnabled,
        postmatchBetButtonEnabled = postmatchButtonEnabled,
        oddsFormat = oddsFormat,
    )
