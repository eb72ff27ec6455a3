/*
 * Supplies a FirebaseMessaging instance for the given FirebaseProject configuration.
 */
package app.push2;

import com.google.firebase.messaging.FirebaseMessaging;

import config.FirebaseProject;

public interface FirebaseMessagingProvider {

    FirebaseMessaging provideMessaging(FirebaseProject playServicesContext);
}
