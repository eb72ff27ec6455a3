/*
 * Builds resumable continuations from plain function references shaped like suspend lambdas, and
 * starts such functions directly. createCoroutine first reports the new coroutine through
 * probeCoroutineCreated. It then uses the function's own create when the function is a
 * compiler-generated BaseContinuationImpl. Otherwise it wraps the function in one of four
 * label-driven classes, chosen by whether there is a receiver and whether the context is
 * EmptyCoroutineContext. startCoroutineUninterceptedOrReturn skips that wrapper and calls the
 * function at once with a completion from wrapCompletion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
fun <T> ((Continuation<T>) -> Any?).createCoroutine(
    completion: Continuation<T>
): Continuation<Unit> {
    val wrappedCompletion = probeCoroutineCreated(completion)
    // Compiler-generated suspend lambdas already supply create, which returns a state machine
    // bound to the given completion, so no wrapper is built.
    return if (this is BaseContinuationImpl)
        create(wrappedCompletion)
    else {
        val context = wrappedCompletion.context
        // This is an identity test: only the EmptyCoroutineContext singleton selects the
        // RestrictedContinuationImpl-based class, and any other context takes the context-carrying
        // variant.
        if (context === EmptyCoroutineContext)
            SingleBlockCoroutine(
                wrappedCompletion as Continuation<Any?>,
                this as (Continuation<Any?>) -> Any?
            )
        else
            SingleBlockContextCoroutine(
                wrappedCompletion as Continuation<Any?>,
                context,
                this as (Continuation<Any?>) -> Any?
            )
    }
}

@Suppress("UNCHECKED_CAST")
fun <R, T> ((R, Continuation<T>) -> Any?).createCoroutine(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    val wrappedCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl)
        create(receiver, wrappedCompletion)
    else {
        val context = wrappedCompletion.context
        if (context === EmptyCoroutineContext)
            ValueBlockCoroutine(
                wrappedCompletion as Continuation<Any?>,
                this as (Any?, Continuation<Any?>) -> Any?,
                receiver
            )
        else
            ValueBlockContextCoroutine(
                wrappedCompletion as Continuation<Any?>,
                context,
                this as (Any?, Continuation<Any?>) -> Any?,
                receiver
            )
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> wrapCompletion(completion: Continuation<T>): Continuation<T> {
    val context = completion.context
    // The split matches createCoroutine. The wrapper's invokeSuspend only unwraps the result, so
    // resuming it passes straight through to the original completion.
    return if (context === EmptyCoroutineContext)
        EmptyCoroutine(completion as Continuation<Any?>)
    else
        EmptyContextCoroutine(completion as Continuation<Any?>, context)
}

/**
 * Only ContinuationImpl instances get intercepted; any other continuation is returned unchanged
 * and only cast.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.interceptedOrBase(): Continuation<Any?> =
    (this as? ContinuationImpl)?.intercepted() ?: this as Continuation<Any?>

fun <R, T> ((R, Continuation<T>) -> Any?).startCoroutineUninterceptedOrReturn(
    receiver: R,
    completion: Continuation<T>
): Any? {
    return invoke(receiver, wrapCompletion(probeCoroutineCreated(completion)))
}

fun <R, P, T> ((R, P, Continuation<T>) -> Any?).startCoroutineUninterceptedOrReturn(
    receiver: R,
    param: P,
    completion: Continuation<T>
): Any? {
    return invoke(receiver, param, wrapCompletion(probeCoroutineCreated(completion)))
}
