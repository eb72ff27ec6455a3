/*
 * Queues navigation work on a ComponentInjector as pending tasks that each run later against a
 * BaseRalraVikActivity. Starting an activity either launches the intent from the current activity
 * or passes it to NavigationHelper.restartApp, depending on that activity's class. Finishing
 * closes every activity whose class does not match.
 */
package app.navigation3

import android.app.Activity
import android.content.Intent
import app.navigation4.NavigationHelper
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.RalraVik_cz.ComponentInjector

class ActivityNavigator(
    private val activityTaskQueue: ComponentInjector
) : Navigator {
    override fun startActivity(intent: Intent, frontActivityClass: Class<out Activity>) {
        // Work runs later against a BaseRalraVikActivity handed over by activityTaskQueue, not
        // immediately in the caller's context.
        activityTaskQueue.inject(StartActivityTask(frontActivityClass, intent))
    }

    override fun finishOtherActivities(matchingActivityClass: Class<out Activity>) {
        activityTaskQueue.inject(FinishOtherActivityTask(matchingActivityClass))
    }

    class FinishOtherActivityTask(
        private val matchingActivityClass: Class<out Activity>
    ) : BaseRalraVikActivity.PendingTasks.PendingTask {
        override fun run(lsFragmentActivity: BaseRalraVikActivity) {
            // isAssignableFrom is true when matchingActivityClass is the activity's own class or a
            // subclass of it; such an activity survives, and any other is finished.
            if (lsFragmentActivity.javaClass.isAssignableFrom(matchingActivityClass)) {
                return
            }
            lsFragmentActivity.finish()
        }
    }

    class StartActivityTask(
        private val frontActivityClass: Class<out Activity>,
        private val intent: Intent
    ) : BaseRalraVikActivity.PendingTasks.PendingTask {
        override fun run(lsFragmentActivity: BaseRalraVikActivity) {
            // Same class test as above: only an activity whose class is frontActivityClass or one
            // of its superclasses starts the intent directly; any other goes through restartApp.
            if (!lsFragmentActivity.javaClass.isAssignableFrom(frontActivityClass)) {
                NavigationHelper.restartApp(intent, lsFragmentActivity)
            } else {
                lsFragmentActivity.startActivity(intent)
            }
        }
    }

}
