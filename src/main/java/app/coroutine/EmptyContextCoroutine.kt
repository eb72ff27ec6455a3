package app.coroutine

import continuations.ContinuationImpl
import coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Same pass-through as EmptyCoroutine, but it carries a non-empty context so interception stays
 * available.
 */
class EmptyContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext
) :
    ContinuationImpl(completion as Continuation<Any?>, context) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return result.getOrThrow() // prepare value for resuming
    }
}
