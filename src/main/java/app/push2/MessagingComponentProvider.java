/*
 * Supplies the FirebaseApp instance for a given FirebaseProject configuration.
 */
package app.push2;

import com.google.firebase.FirebaseApp;

import config.FirebaseProject;

public interface MessagingComponentProvider {

    FirebaseApp provideComponent(FirebaseProject playServicesContext);
}
