/*
 * Declares how permission requests, their pending state and activity results are handled, with
 * nested callbacks that launch an intent and receive an access token.
 */
package activityresult;

import android.content.Intent;

public interface ActivityResultHandler {

    boolean isPending();

    void requestPermission(ResultCallback resultCallback, Runnable runnable);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface ActivityLauncher {
        void launch(Intent intent, int requestCode);
    }

    interface ResultCallback {
        void onResult(String accessToken);
    }
}
