/*
 * Picks the notifier for a flag: DefaultDebugNotifier when enabled, otherwise NoOpDebugNotifier.
 */
package app.debug

import android.content.Context

class DebugNotificationFactory(private val context: Context): DebugNotifierFactory {
    override fun create(enable: Boolean): DebugNotifier {
        return when {
            enable -> DefaultDebugNotifier(context)
            else -> NoOpDebugNotifier()
        }
    }
}
