package app.push2;

import app.util6.MessagingComponent;

import playservices.PlayServicesContext;

/**
 * Supplies a messaging component for a Play Services context.
 */
public interface MessagingComponentProvider {

    MessagingComponent provideComponent(PlayServicesContext playServicesContext);
}
