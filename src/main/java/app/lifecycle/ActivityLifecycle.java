/*
 * Contract for an object bound to an Activity that can be detached, refreshed and queried.
 */
package app.lifecycle;

import android.app.Activity;

public interface ActivityLifecycle {

    void attach(Activity activity);

    void detach();

    void refresh();

    boolean isActive();

}
