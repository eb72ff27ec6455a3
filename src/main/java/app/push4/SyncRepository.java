/*
 * Coroutine repository contract: sync takes a list and two callbacks, while load and save take
 * only a Continuation.
 */
package app.push4;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface SyncRepository {

    Object sync(List list, Function1 function1, Function2 function2, Continuation continuation);

    Object load(Continuation continuation);

    Object save(Continuation continuation);
}
