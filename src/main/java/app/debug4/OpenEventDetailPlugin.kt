package app.debug4

import android.app.Activity
import android.content.Intent
import android.view.View
import debugmode.R

/**
 * Binds the developer options button that opens the event detail test screen (the activity class
 * the options screen hands in, EventDetailTestActivity).
 */
class OpenEventDetailPlugin(private val activityClass: Class<out Activity>) : ScreenBinder {
    override fun bind(activity: Activity) {
        activity.findViewById<View>(R.id.debug_event_detail_button).setOnClickListener {
            activity.startActivity(Intent(activity, activityClass))
        }
    }

    override fun unbind(activity: Activity) = Unit
}
