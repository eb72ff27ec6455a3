package app.builder;

import android.app.Activity;

import component.ActivityComponent;

/**
 * Builder for the {@link Activity} component.
 */
public interface ActivityBuilder {
    /** Binds the activity instance into the component. */
    ActivityBuilder setActivity(Activity activity);

    /** Constructs the component. */
    ActivityComponent build();
}
