/*
 * Assigns the handler to the service's public pushServiceCallback field, replacing any earlier
 * handler.
 */
package app.push2;

import push.PushMessageHandler;

import eu.ralravik.firebase_mobile_services.push.PushMessagingService;

public abstract class PushServiceBinder {

    public static void attach(PushMessagingService service, PushMessageHandler pushMessageHandler){
        service.pushServiceCallback = pushMessageHandler;
    }
}
