/*
 * Wraps a receiver as a suspend function of NetworkStateManager that forwards each call to
 * refreshData, which matches BelreRelViewModel's refresh parameter type.
 */
package app.ui.button

import app.netstate.NetworkStateManager
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass gets the receiver plus refreshData's owner, name and signature.
 */
internal class RefreshDataFunction(
    receiver: Any
) : FunctionReferenceImpl(2, receiver, BelreRelRefresher::class.java, "refreshData",  "refreshData(Leu/ralravik/multiplatform/core/ui/networkState/NetworkStateManager;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    suspend (NetworkStateManager) -> Unit {

    /**
     * The receiver must be an BelreRelRefresher, or the cast throws ClassCastException.
     */
    override suspend fun invoke(networkStateManager: NetworkStateManager) {
        (receiver as BelreRelRefresher).refreshData(
            networkStateManager = networkStateManager
        )
    }
}
