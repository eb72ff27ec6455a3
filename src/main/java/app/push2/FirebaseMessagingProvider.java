package app.push2;

import com.google.firebase.messaging.FirebaseMessaging;

import playservices.PlayServicesContext;

/**
 * Supplies a FirebaseMessaging instance for a Play Services context.
 */
public interface FirebaseMessagingProvider {

    FirebaseMessaging provideMessaging(PlayServicesContext playServicesContext);
}
