/*
 * Wires two buttons that start an activity for the debug notification action, with "ON" or "OFF"
 * as the "status" extra.
 */
package app.debug2

import android.app.Activity
import android.content.Intent
import android.widget.Button
import app.debug.DebugNotificationManager
import app.debug4.ScreenBinder
import app.prefs.ResourceIds

class StatusButtons : ScreenBinder {

    override fun bind(activity: Activity) {
        activity.findViewById<Button>(ResourceIds.statusOnButton).setOnClickListener {
            sendStatus(activity, "ON")
        }
        activity.findViewById<Button>(ResourceIds.statusOffButton).setOnClickListener {
            sendStatus(activity, "OFF")
        }
    }

    override fun unbind(activity: Activity) {
    }

    /**
     * The intent names only an action, so whichever activity resolves
     * DebugNotificationManager.actionFor() receives it. If none does, startActivity throws
     * ActivityNotFoundException.
     */
    private fun sendStatus(activity: Activity, status: String) {
        val intent = Intent(DebugNotificationManager.actionFor())
        intent.putExtra("status", status)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }
}
