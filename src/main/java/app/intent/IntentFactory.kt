/*
 * Builds Android intents, either aimed at a given activity class or with no target set.
 */
package app.intent

import android.content.Context
import android.content.Intent

class IntentFactory {
  fun createIntent(context: Context, activityClass: Class<*>): Intent {
  return Intent(context, activityClass)
  }

  fun createEmptyIntent(): Intent {
    return Intent()
  }
}
