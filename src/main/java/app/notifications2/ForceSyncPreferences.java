/*
 * Two continuation-based operations, mapForward and mapBackward, returning untyped results.
 */
package app.notifications2;

import kotlin.coroutines.Continuation;

public interface ForceSyncPreferences {
    Object mapForward(Continuation continuation);
    Object mapBackward(Continuation continuation);
}
