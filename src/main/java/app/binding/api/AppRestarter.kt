/*
 * Restarts the app: it starts the launcher activity in a fresh task, then ends the process with
 * exit code 0.
 */
package app.binding.api

import android.content.ContextWrapper
import android.content.Intent

object AppRestarter {
    fun restart(contextWrapper: ContextWrapper, runtime: Runtime = Runtime.getRuntime()) {
        // If the package has no launch intent, restart returns early and the process keeps
        // running.
        val launchIntent =
            contextWrapper.packageManager.getLaunchIntentForPackage(contextWrapper.packageName)
                ?: return
        val restartAppIntent: Intent =
            Intent.makeRestartActivityTask(launchIntent.component) // relaunches the launcher activity in a cleared task
        contextWrapper.startActivity(restartAppIntent)
        runtime.exit(0)
    }
}
