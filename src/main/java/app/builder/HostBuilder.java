package app.builder;

import component.HostComponent;
import holders.ViewModelLifecycleHolder;

/**
 * Builder for the {@link ViewModelLifecycleHolder} component.
 */
public interface HostBuilder {
    /** Binds the host instance into the component. */
    HostBuilder setHost(ViewModelLifecycleHolder host);

    /** Constructs the component. */
    HostComponent build();
}
