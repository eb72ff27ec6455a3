/*
 * Two-step state machine for a receiver-taking block under EmptyCoroutineContext. The first resume
 * calls block(receiver, this). A suspended block later resumes this object, and that result flows
 * to the completion. Any further resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.Continuation

class ValueBlockCoroutine(
    completion: Continuation<Any?>,
    private val block: (Any?, Continuation<Any?>) -> Any?,
    private val receiver: Any?
) :
    RestrictedContinuationImpl(completion as Continuation<Any?>) {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            // label == 0 for the initial invocation of this method
            0 -> {
                label = 1
                // A failed first resume throws here, before the block runs.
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
