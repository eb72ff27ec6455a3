package push;

import cD.c_2;

import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper;

/**
 * Handles incoming push messages and token refresh; onNewToken takes a continuation and returns an
 * Object.
 */
public interface PushMessageHandler {
    void onMessage(RemoteMessageWrapper msg);

    Object onNewToken(String token, c_2 continuation);
}
