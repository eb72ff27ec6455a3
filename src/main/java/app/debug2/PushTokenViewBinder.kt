/*
 * Fills two text views with push tokens and lets each one be copied to the clipboard on tap. Token
 * loading runs in a background coroutine and switches to the main thread for view updates through
 * runScoped. If the primary fetch throws, a placeholder is shown. The secondary token comes from
 * PushSettings, or "NONE" when it is absent. Tapping copies whatever text is shown at that moment,
 * placeholders included.
 */
package app.debug2

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.debug4.ScreenBinder
import app.log.LogLevel
import app.prefs.ResourceIds
import app.push.PushSettings
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.Lazy

internal class PushTokenViewBinder(private val pushSettings: Lazy<PushSettings>) : ScreenBinder {

    override fun bind(activity: Activity) {
        val pushTokenView = activity.findViewById<TextView>(ResourceIds.pushTokenText)
        val secondaryTokenView = activity.findViewById<TextView>(ResourceIds.secondaryTokenText)

        // The scope is not tied to the activity, so loading goes on even if the screen closes
        // first.
        CoroutineScope(Dispatchers.Default).launch {
            // The cast requires a BaseRalraVikActivity; otherwise this throws inside the coroutine.
            val logger = (activity as BaseRalraVikActivity).logger
            try {
                PushTokenFetcher.fetchToken(activity.applicationContext, logger) { token ->
                    logger.withPrevious(LogLevel.DEBUG) { it.log(token) }
                    pushTokenView.text = token
                }
            } catch (t: Exception) {
                logger.withPrevious(LogLevel.ERROR) { it.logWithThrowable(t.message, t) }
                runScoped { pushTokenView.text = "No Mobile Services" }
            }

            // This step runs whether the primary fetch succeeded or failed.
            runScoped {
                // The first get() on the Lazy creates PushSettings, and here that happens on the
                // main thread.
                val token = pushSettings.get().getSecondaryToken()?.token
                secondaryTokenView.text = token ?: "NONE"
            }
        }

        pushTokenView.setOnClickListener {
            copyPushToken(activity, pushTokenView)
        }

        secondaryTokenView.setOnClickListener {
            copySecondaryToken(activity, secondaryTokenView)
        }
    }

    override fun unbind(activity: Activity) = Unit

    private fun copyPushToken(activity: Activity, tokenView: TextView) {
        copyToClipboard(
            activity,
            label = "Push TokenID",
            text = tokenView.text.toString(),
            message = "Instance ID copied",
        )
    }

    private fun copySecondaryToken(activity: Activity, tokenView: TextView) {
        copyToClipboard(
            activity,
            label = "Secondary FCM Token",
            text = tokenView.text.toString(),
            message = "Secondary FCM Token copied",
        )
    }

    private fun copyToClipboard(activity: Activity, label: String, text: String, message: String) {
        val clipboard: ClipboardManager? = ContextCompat.getSystemService(activity, ClipboardManager::class.java)
        val clip = ClipData.newPlainText(label, text)

        // When the clipboard service is unavailable, nothing is copied and no toast appears.
        clipboard?.let {
            it.setPrimaryClip(clip)
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    private suspend fun runScoped(block: suspend CoroutineScope.() -> Unit) {
        // View text may only be changed on the main thread, so each UI update block is sent to
        // Dispatchers.Main.
        withContext(Dispatchers.Main, block)
    }
}
