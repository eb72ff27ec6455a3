package app.builder;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Builder for the {@link Activity} component.
 */
public interface ActivityBuilder {
    /** Binds the activity instance into the component. */
    ActivityBuilder setActivity(Activity activity);

    /** Constructs the component. */
    ActivityComponent build();
}
