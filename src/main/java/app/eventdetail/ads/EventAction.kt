package app.eventdetail.ads

import app.draw.EventKey
import app.netstate.NetworkStateManager
import belrerel.BelreRelModel
import kotlinx.coroutines.CoroutineScope

/**
 * What the summary tab's views ask of EventSummaryViewModel; each action is passed on to the
 * provider of the part it concerns.
 */
sealed interface EventAction {

    sealed interface SummaryResultsAction : EventAction {
        /** A tab of the results table was picked. */
        data class Toggle(val tab: Int) : SummaryResultsAction
    }

    sealed interface PreviewAction : EventAction {
        /** The match preview text was expanded. */
        data object Toggle : PreviewAction
    }

    sealed interface RenleRenAction : EventAction {
        /** A vote for [option] in the poll of the event [question] belongs to. */
        data class Vote(val option: String, val question: EventKey) : RenleRenAction
    }

    sealed interface RefreshAction : EventAction {
        data class Refresh(
            val networkStateManager: NetworkStateManager,
            val scope: CoroutineScope,
        ) : RefreshAction
    }

    sealed interface BroadcastingAction : EventAction {
        /** The broadcast list of [type] ("tvProvider" or "bookmaker") was opened. */
        data class Toggle(val type: String) : BroadcastingAction
    }

    sealed interface OddsAction : EventAction {
        /** A betting type was picked in the odds part. */
        data class Set(val bettingType: String) : OddsAction
    }

    sealed interface OddsTypeAction : EventAction {
        /** An odds type was picked in the odds part. */
        data class Set(val oddsType: String) : OddsTypeAction
    }

    sealed interface BelreRelAction : EventAction {
        /** The audio commentary of [itemId] was started or stopped. */
        data class Toggle(val itemId: BelreRelModel) : BelreRelAction
    }
}
