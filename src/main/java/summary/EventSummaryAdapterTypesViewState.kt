package summary

/**
 * The parts an event's summary tab shows, in the order they are shown. Each part is drawn by the
 * view state provider that EventSummaryViewModel keeps for its [AdapterType].
 */
data class EventSummaryAdapterTypesViewState(
    val adapterTypes: List<AdapterType>,
) {
    enum class AdapterType {
        TOP_MEDIA,
        SUMMARY_RESULTS,
        MATCH_INFO,
        PRE_MATCH_ODDS,
        LIVE_ODDS,
        ODDS_2,
        BROADCASTING,
        GAMBLE_RESPONSIBLY,
        TOP_STATS,
        PLAYER_SCRATCHES,
        TEAM_FORM,
        PREVIEW,
        FS_NEWS,
        CURRENT_GAME,
        MATCH_POLL,
        STATISTICS,
        AUDIO_COMMENTARY,
    }
}
