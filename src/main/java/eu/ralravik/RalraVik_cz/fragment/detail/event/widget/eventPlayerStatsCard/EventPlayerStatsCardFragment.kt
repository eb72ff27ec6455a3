package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The player stats card bottom sheet (NavigationPage.EventPlayerStatsCardBottomSheet). Its
 * "dataSource" argument is a [StatsMode] value: one clicked player (lineups) or the batch stats
 * of the players stats tab. Only the modes are written: the card's content
 * (eventPlayerStatsCard/EventPlayerStatsCardKt.kt) is still listed.
 */
class EventPlayerStatsCardFragment : BottomSheetDialogFragment() {

    enum class StatsMode(val value: String) {
        SINGLE_PLAYER("SINGLE_PLAYER"),
        BATCH_STATS("BATCH_STATS"),
    }
}
