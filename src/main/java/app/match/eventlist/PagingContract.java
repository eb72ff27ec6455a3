/*
 * Defines an immutable value type pairing a page number with a postponed-expanded flag, nested in
 * an interface that extends BaseViewState.
 */
package app.match.eventlist;

import viewstate.BaseViewState;

public interface PagingContract extends BaseViewState {
    final class State {
        public final int pageNumber;
        public final boolean isPostponedExpanded;

        public State( final int pageNumber, final boolean isPostponedExpanded) {
            this.pageNumber = pageNumber;
            this.isPostponedExpanded = isPostponedExpanded;
        }

        /**
         * Ignores the receiver's fields and builds a fresh State from both arguments, so callers
         * must pass every value, including the ones that do not change.
         */
        public final State copy( final int pageNumber, final boolean isPostponedExpanded) {
            return new State(pageNumber, isPostponedExpanded);
        }

        public final int getPageNumber() {
            return pageNumber;
        }

        public final boolean isPostponedExpanded() {
            return isPostponedExpanded;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test also rejects null, so equals(null) returns false without a cast.
            if (!(o instanceof State)) {
                return false;
            }
            State other = (State) o;
            if (pageNumber != other.pageNumber) {
                return false;
            }
            return isPostponedExpanded == other.isPostponedExpanded;
        }

        @Override
        public int hashCode() {
            // Combines both fields so equal States hash alike; for example, pageNumber 2 with true
            // gives 2*31 + Boolean.hashCode(true) = 62 + 1231 = 1293.
            return Integer.hashCode(pageNumber) * 31 + Boolean.hashCode(isPostponedExpanded);
        }

        @Override
        public String toString() {
            return "State(pageNumber=" + pageNumber + ", isPostponedExpanded=" + isPostponedExpanded + ")";
        }

    }
}
