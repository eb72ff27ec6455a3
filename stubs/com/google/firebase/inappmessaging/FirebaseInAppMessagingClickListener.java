// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the
// registry does not serve. Same package, names and members as the SDK's public API, only those the
// app calls.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingClickListener {
    void messageClicked(InAppMessage inAppMessage, Action action);
}
