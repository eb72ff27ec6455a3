/*
 * Declares a view-state interface holding a single shared Empty instance.
 */
package app.tab;

import viewstate.BaseViewState;

public interface ViewEvents extends BaseViewState {
    final class Empty {
        public static final Empty instance = new Empty();
    }
}
