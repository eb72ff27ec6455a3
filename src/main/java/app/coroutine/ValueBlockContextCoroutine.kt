/*
 * Two-step state machine that runs a block taking a stored receiver under a non-empty context. The
 * first resume calls block(receiver, this). If the block suspends, its eventual result resumes
 * this object and is forwarded to the completion. Further calls throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ValueBlockContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: (Any?, Continuation<Any?>) -> Any?,
    private val receiver: Any?
) :
    ContinuationImpl(completion as Continuation<Any?>, context) {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            // label == 0 for the initial invocation of this method
            0 -> {
                label = 1
                // A failed first resume throws here, so the block never sees the receiver.
                result.getOrThrow() // prepare value for resuming
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
