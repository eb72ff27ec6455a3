/*
 * Builds an Intent, given the Activity it is launched from.
 */
package app.navigation4;

import android.app.Activity;
import android.content.Intent;

public interface IntentFactory {
    Intent createIntent(Activity source);
}
