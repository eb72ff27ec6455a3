// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the
// registry does not serve. Same package, names and members as the SDK's public API, only those the
// app calls. The SDK fetches campaigns from Firebase and shows the ones whose trigger
// event fires; here no campaign server exists, so no campaign ever waits for a trigger and no message
// reaches the display. It keeps what the app hands it: the display component, the listeners and the
// suppression switch.
package com.google.firebase.inappmessaging;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final List<FirebaseInAppMessagingClickListener> clickListeners = new ArrayList<>();
    private final List<FirebaseInAppMessagingDismissListener> dismissListeners = new ArrayList<>();
    private FirebaseInAppMessagingDisplay display;
    private boolean messagesSuppressed;

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = suppressed != null && suppressed;
    }

    public synchronized boolean areMessagesSuppressed() {
        return messagesSuppressed;
    }

    /** The analytics event that would make a campaign waiting for it show; no campaign server, none waits. */
    public void triggerEvent(String eventName) {
    }

    public synchronized void setMessageDisplayComponent(FirebaseInAppMessagingDisplay messageDisplay) {
        display = messageDisplay;
    }

    public synchronized void addClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }

    public synchronized void addDismissListener(FirebaseInAppMessagingDismissListener listener) {
        dismissListeners.add(listener);
    }
}
