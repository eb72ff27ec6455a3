/*
 * Describes an Intent provider: title, package name, request code and Intent setup.
 */
package app.intent2;

import android.content.Intent;

public interface IntentSource {

    String getTitle();

    String getPackageName();

    void configureIntent(Intent intent);

    int getRequestCode();

}
