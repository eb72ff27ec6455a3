/*
 * View-state contract whose State is a stateless singleton. Every State equals every other, and
 * the constant hashCode keeps hashing consistent with that equality.
 */
package app.consent2;

import viewstate.BaseViewState;

public interface ScreenState extends BaseViewState<ScreenState.State, ConsentEvent> {

    final class State {
        public static final State instance = new State();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof State)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1949734473;
        }

        @Override
        public String toString() {
            return "State";
        }
    }
}
