/*
 * Gives Application.ActivityLifecycleCallbacks no-op defaults for start, resume, save-state, pause
 * and stop, so an implementing class can be registered with the Application and override only
 * those it needs.
 */
package app.lifecycle5

import android.app.Activity
import android.app.Application
import android.os.Bundle

// onActivityCreated and onActivityDestroyed are left to implementers.
interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
