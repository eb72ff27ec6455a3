package app.transaction;

import ME.g_2;

import app.store2.User;

/**
 * Exposes the current user state and a navigator.
 */
public interface StateHolder {
    void setState(User user);

    User getState();

    g_2 getNavigator();
}
