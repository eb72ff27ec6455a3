/*
 * Shows toasts so that each new toast cancels the one still showing. Each instance tracks its own
 * last toast, made with its own context. The companion tracks a separate toast made with the
 * application context and synchronizes its calls.
 */
package app.consent6

import android.content.Context
import android.widget.Toast
import eu.ralravik.RalraVik_cz.App

class ToastPresenter(
        private val context: Context,
) {
    private var currentToast: Toast? = null
    fun showText(text: String){
        showTextWithDuration(text, Toast.LENGTH_SHORT)
    }
    fun showTextWithDuration(text: String, duration: Int) {
        currentToast?.cancel()
        val toast = Toast.makeText(context, text, duration)
        currentToast = toast
        toast.show()
    }
    companion object {
        private var currentToastInstance: Toast? = null

        @JvmStatic
        @Synchronized
        fun show(text: String) {
            showWithDuration(text, Toast.LENGTH_SHORT)
        }

        @JvmStatic
        @Synchronized
        fun showWithDuration(text: String, duration: Int) {
            // Cancelling first leaves one companion toast on screen, and instance toasts are not
            // affected.
            currentToastInstance?.cancel()
            val toast = Toast.makeText(App.getContext(), text, duration)
            currentToastInstance = toast
            currentToastInstance?.show()
        }
    }
}
