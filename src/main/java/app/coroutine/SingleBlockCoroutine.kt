/*
 * Two-step state machine for a one-argument block under EmptyCoroutineContext. The first resume
 * runs block with this object as its continuation. A suspended block later resumes this object,
 * whose result then goes to the completion. Any call after that throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.Continuation

class SingleBlockCoroutine(
    completion: Continuation<Any?>,
    private val block: (Continuation<Any?>) -> Any?
) :
    RestrictedContinuationImpl(completion as Continuation<Any?>) {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            // label == 0 for the initial invocation of this method
            0 -> {
                label = 1
                // A failed first resume throws here, so the block is never invoked.
                result.getOrThrow() // prepare value for resuming
                block(this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
