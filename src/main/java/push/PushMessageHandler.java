/*
 * Push callbacks; the Continuation parameter and Object return of onNewToken are how a Kotlin
 * suspend function looks from Java.
 */
package push;

import kotlin.coroutines.Continuation;

import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper;

public interface PushMessageHandler {
    void onMessageReceived(RemoteMessageWrapper msg);

    Object onNewToken(String token, Continuation continuation);
}
