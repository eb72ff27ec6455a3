/*
 * Wraps a bound function reference whose receiver must be an EventSummaryViewModel; invoking it
 * with a NetworkStateManager casts the receiver and suspends on fetchAdapterStates.
 */
package app.eventdetail.ads

import app.netstate.NetworkStateManager
import kotlin.jvm.internal.FunctionReferenceImpl

class RefreshDataReference(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    EventSummaryViewModel::class.java,
    "refreshData",
    "refreshData(Leu/ralravik/multiplatform/core/ui/networkState/NetworkStateManager;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
) {

    suspend fun invoke(networkStateManager: NetworkStateManager) {
        (receiver as EventSummaryViewModel).fetchAdapterStates(networkStateManager)
    }
}
