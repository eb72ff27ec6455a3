/*
 * A singleton StateProvider that forwards each call to a static, replaceable delegate.
 */
package app.text4;

import androidx.compose.runtime.State;

public final class DefaultStateProvider implements StateProvider {
    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();

    /**
     * Starts as a FetchResult. Because the field is static and not final, reassigning it changes
     * what every caller, INSTANCE included, receives on later calls.
     */
    public static StateProvider delegate = new FetchResult();
    public static final int maxLines = 8;

    @Override
    public State provideState() {
        return delegate.provideState();
    }
}
