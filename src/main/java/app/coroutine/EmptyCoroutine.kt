/*
 * Pass-through continuation for completions with EmptyCoroutineContext. Resuming it returns the
 * value or rethrows the failure, and the base class forwards that to the completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.Continuation

class EmptyCoroutine(
    completion: Continuation<Any?>
) :
    RestrictedContinuationImpl(completion as Continuation<Any?>) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return result.getOrThrow() // prepare value for resuming
    }
}
