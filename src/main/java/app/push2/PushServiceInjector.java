/*
 * Injection target: inject supplies dependencies to a PushMessagingService instance.
 */
package app.push2;

import eu.ralravik.firebase_mobile_services.push.PushMessagingService;

public interface PushServiceInjector {
    void inject(PushMessagingService pushMessageHandler);
}
