package app.duel.broadcast

import viewstate.BaseViewState

/**
 * State manager of the match streaming (TV and bookmaker streams) part: its state says which of the
 * two provider lists is shown in full; events ask for a refresh or for a list's remaining rows.
 */
interface BroadcastViewState : BaseViewState<BroadcastViewState.ExpansionState, Any?> {

    /**
     * Which provider lists show all their rows; both start collapsed.
     */
    data class ExpansionState(
        val isTvProvidersExpanded: Boolean,
        val isBookmakersExpanded: Boolean,
    )
}
