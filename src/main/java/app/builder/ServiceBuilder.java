package app.builder;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Builder for the {@link Service} component.
 */
public interface ServiceBuilder {
    /** Binds the service instance into the component. */
    ServiceBuilder setService(Service service);

    /** Constructs the component. */
    ServiceComponent build();
}
