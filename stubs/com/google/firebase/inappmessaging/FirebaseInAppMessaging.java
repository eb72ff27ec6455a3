// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the
// registry does not serve. Same package, names and members as the SDK's public API, only those the
// app calls. The SDK fetches campaigns from Firebase and shows the ones whose trigger
// event fires; here no campaign server exists, so this one keeps what the app hands it (the display
// component, the listeners, the suppression switch) and the trigger events it fires, and shows a
// message only when one is handed to show().
package com.google.firebase.inappmessaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final List<FirebaseInAppMessagingClickListener> clickListeners = new ArrayList<>();
    private final List<FirebaseInAppMessagingDismissListener> dismissListeners = new ArrayList<>();
    private final List<String> triggeredEvents = new ArrayList<>();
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

    /** Records the analytics event that would make a campaign waiting for it show. */
    public synchronized void triggerEvent(String eventName) {
        triggeredEvents.add(eventName);
    }

    public synchronized List<String> getTriggeredEvents() {
        return new ArrayList<>(triggeredEvents);
    }

    public synchronized void setMessageDisplayComponent(FirebaseInAppMessagingDisplay messageDisplay) {
        display = messageDisplay;
    }

    public synchronized void clearDisplayListener() {
        display = null;
    }

    public synchronized void addClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }

    public synchronized void addDismissListener(FirebaseInAppMessagingDismissListener listener) {
        dismissListeners.add(listener);
    }

    /**
     * Hands a message to the display component, as the SDK does when a campaign's trigger fires;
     * nothing is shown while messages are suppressed or no display is set. Returns whether the
     * message went to the display.
     */
    public boolean show(InAppMessage message) {
        FirebaseInAppMessagingDisplay target;
        synchronized (this) {
            if (messagesSuppressed || display == null) return false;
            target = display;
        }
        target.displayMessage(message, new DisplayCallbacks(message));
        return true;
    }

    private synchronized List<FirebaseInAppMessagingClickListener> clickListeners() {
        return new ArrayList<>(clickListeners);
    }

    private synchronized List<FirebaseInAppMessagingDismissListener> dismissListeners() {
        return new ArrayList<>(dismissListeners);
    }

    /** Tells the listeners what the display reports of the message it shows. */
    private final class DisplayCallbacks implements FirebaseInAppMessagingDisplayCallbacks {
        private final InAppMessage message;

        DisplayCallbacks(InAppMessage message) {
            this.message = message;
        }

        @Override
        public Task<Void> impressionDetected() {
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> messageDismissed(InAppMessagingDismissType dismissType) {
            for (FirebaseInAppMessagingDismissListener listener : dismissListeners()) {
                listener.messageDismissed(message);
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> messageClicked(Action action) {
            for (FirebaseInAppMessagingClickListener listener : clickListeners()) {
                listener.messageClicked(message, action);
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> displayErrorEncountered(InAppMessagingErrorReason reason) {
            return Tasks.forResult(null);
        }
    }
}
