// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the
// registry does not serve. Same package, names and members as the SDK's public API, only those the
// app calls.
package com.google.firebase.inappmessaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.model.Action;

/** What the display reports back about the message it shows. */
public interface FirebaseInAppMessagingDisplayCallbacks {
    Task<Void> impressionDetected();

    Task<Void> messageDismissed(InAppMessagingDismissType dismissType);

    Task<Void> messageClicked(Action action);

    Task<Void> displayErrorEncountered(InAppMessagingErrorReason inAppMessagingErrorReason);

    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK,
        SWIPE
    }

    enum InAppMessagingErrorReason {
        UNSPECIFIED_RENDER_ERROR,
        IMAGE_FETCH_ERROR,
        IMAGE_DISPLAY_ERROR,
        IMAGE_UNSUPPORTED_FORMAT
    }
}
