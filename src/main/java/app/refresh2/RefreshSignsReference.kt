/*
 * Wraps DetailDuelViewModel.refreshSigns as a suspend function taking one NetworkStateManager.
 */
package app.refresh2

import app.netstate.NetworkStateManager
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 matches the JVM signature given: the NetworkStateManager plus the Continuation.
 */
class RefreshSignsReference(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        DetailDuelViewModel::class.java,
        "refreshSigns",
        "refreshSigns(Leu/ralravik/multiplatform/core/ui/networkState/NetworkStateManager;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
    ),
    suspend (NetworkStateManager) -> Unit {

    /**
     * The constructor's receiver must be a DetailDuelViewModel, or this cast throws.
     */
    override suspend operator fun invoke(
        networkStateManager: NetworkStateManager,
    ) = (receiver as DetailDuelViewModel).refreshSigns(networkStateManager)
}
