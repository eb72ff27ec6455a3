/*
 * Mirrors the stored Chucker flag on a switch and writes every change back to the debug mode
 * settings. Each change shows a toast saying a restart is needed.
 */
package app.debug2

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import app.debug4.ScreenBinder
import app.prefs.ResourceIds
import app.url.DebugMode

class ChuckerToggle(private val debugMode: DebugMode) : ScreenBinder {

    override fun bind(activity: Activity) {
        val toggle = activity.findViewById<SwitchCompat>(ResourceIds.chuckerSwitch)
        // The checked state is set before the listener is attached, so this initial sync shows no
        // toast and writes nothing.
        toggle.setChecked(debugMode.isChuckerEnabled)
        toggle.setOnCheckedChangeListener { _, isChecked ->
            Toast.makeText(
                activity,
                "Chucker is ${if (isChecked) "enabled" else "disabled"}. Restart the app to take effect",
                Toast.LENGTH_LONG
            ).show()
            debugMode.isChuckerEnabled = isChecked
        }
    }

    override fun unbind(activity: Activity) {

    }
}
