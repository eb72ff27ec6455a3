/*
 * Declares a holder for the current User, plus a Flow exposed through getNavigator.
 */
package app.transaction;

import kotlinx.coroutines.flow.Flow;

import app.store2.User;

public interface StateHolder {
    void setState(User user);

    User getState();

    Flow getNavigator();
}
