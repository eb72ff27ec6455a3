package intent

import android.content.Intent

/**
 * Takes an intent handed on to it (the one a screen was started or re-opened with).
 */
interface IntentConsumer {
    fun accept(intent: Intent)
}
