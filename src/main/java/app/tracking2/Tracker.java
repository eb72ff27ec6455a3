/*
 * Declares what a tracking implementation must provide: screen and event reporting, lifecycle and
 * visibility control, error reporting and settings such as user id, orientation, mute and enabled
 * state. attach binds it to an Android Activity. No call order is laid down here.
 */
package app.tracking2;

import android.app.Activity;

public interface Tracker {
    void trackScreen(String screenName);

    void show();

    void hide();

    void pause();

    void trackEvent(String eventName);

    void resume();

    void destroy();

    void load();

    void setUserId(String watchedUserId);

    void init();

    void release();

    void reportError(String message, int errorCode);

    void setOrientation(int orientation);

    void attach(Activity activity);

    void start();

    void setMuted(boolean mute);

    void setEnabled(boolean b);
}
