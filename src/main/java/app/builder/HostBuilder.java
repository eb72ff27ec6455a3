package app.builder;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builder for the {@link SavedStateHandleHolder} component.
 */
public interface HostBuilder {
    /** Binds the host instance into the component. */
    HostBuilder setHost(SavedStateHandleHolder host);

    /** Constructs the component. */
    ActivityRetainedComponent build();
}
