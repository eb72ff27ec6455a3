package app.intent

import android.content.Intent
import intent.IntentConsumer

/**
 * An IntentConsumer that ignores every intent, for callers that must pass one.
 */
class NoOpIntentConsumer : IntentConsumer {
    override fun accept(intent: Intent) {
    }
}
