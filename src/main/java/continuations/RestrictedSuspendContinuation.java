/*
 * Serves as a base for continuations whose coroutines may run only in the empty coroutine context.
 * The constructor rejects a completion with any other context, and getContext reports the empty
 * context.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedSuspendContinuation extends BaseContinuationImpl {
    public RestrictedSuspendContinuation(Continuation continuation) {
        super(continuation);
        // A null completion passes. Otherwise the context must be the EmptyCoroutineContext
        // singleton, compared by identity.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        // Returned without consulting the completion, which the constructor has already checked.
        return EmptyCoroutineContext.INSTANCE;
    }
}
