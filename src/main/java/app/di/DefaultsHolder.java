/*
 * Returns the dispatchers exposed by the CoroutineDispatchers companion object.
 */
package app.di;

import app.coroutines.CoroutineDispatchers;

public final class DefaultsHolder {

    public final CoroutineDispatchers getDefaults() {
        return CoroutineDispatchers.Companion.getDispatchers();
    }
}
