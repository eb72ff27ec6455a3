/*
 * Wires the notifications debug screen: one button opens the notifications debug activity, and a
 * switch shows and edits the notifications debug flag held by DebugMode. Binding sets both up at
 * once, and unbinding does nothing.
 */
package app.debug2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import app.debug4.ScreenBinder
import app.prefs.ResourceIds
import app.url.DebugMode
import eu.ralravik.RalraVik_cz.utils.debug.mode.NotificationsDebugActivity

internal class NotificationsDebugBinder(private val debugMode: DebugMode) : ScreenBinder {

    override fun bind(activity: Activity) {
        activity.findViewById<Button>(ResourceIds.notificationsDebugButton).setOnClickListener {
            openNotificationsDebug(activity, it)
        }
        (activity.findViewById(ResourceIds.debugModeSwitch) as SwitchCompat).apply {
            // The switch is set from the stored flag before the listener is attached, so this
            // initial state is not written back as a user change.
            isChecked = debugMode.isNotificationsDebug
            setOnCheckedChangeListener { _, checked ->
                debugMode.isNotificationsDebug = checked
            }
        }
    }

    /**
     * Nothing is released on unbind because the listeners live only as long as the views.
     */
    override fun unbind(activity: Activity) = Unit

    private fun openNotificationsDebug(activity: Activity, @Suppress("UNUSED_PARAMETER") it: View?) {
        // The intent is built from the activity's base context rather than the activity itself.
        activity.startActivity(Intent(activity.baseContext, NotificationsDebugActivity::class.java))
    }
}
