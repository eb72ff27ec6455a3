package app.intent

import android.content.Intent

/**
 * An IntentListener that ignores every intent, for callers that must pass one.
 */
class NoOpIntentConsumer : IntentListener {
    override fun accept(intent: Intent) {
    }
}
