package app.notification2

import android.content.Context
import android.content.Intent

/**
 * Factory for creating Android [Intent] instances.
 */
object IntentFactory {

    /**
     * Builds an explicit intent aimed at the given component class.
     */
    fun createIntent(context: Context, cls: Class<*>): Intent {
        return Intent(context, cls)
    }
}
