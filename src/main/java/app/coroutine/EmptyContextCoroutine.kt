/*
 * Pass-through continuation for a completion whose context is not EmptyCoroutineContext. The base
 * keeps that context, and invokeSuspend returns the value or rethrows the failure for forwarding
 * to the completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class EmptyContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext
) :
    ContinuationImpl(completion as Continuation<Any?>, context) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return result.getOrThrow() // prepare value for resuming
    }
}
