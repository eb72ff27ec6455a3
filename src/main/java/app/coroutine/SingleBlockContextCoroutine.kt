/*
 * Two-step state machine that runs a one-argument block under a non-empty context. The first
 * resume runs block with this object as its continuation. If the block suspends, its later result
 * resumes this object again and is passed on to the outer completion. A third call throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SingleBlockContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: (Continuation<Any?>) -> Any?
) :
    ContinuationImpl(completion as Continuation<Any?>, context) {

    /**
     * The label is 0 before the start, 1 while the block runs and 2 once the result has been
     * delivered.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            // label == 0 for the initial invocation of this method
            0 -> {
                label = 1
                // A failed first resume throws here, before the block ever runs.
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
