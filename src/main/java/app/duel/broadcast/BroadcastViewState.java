/*
 * View state contract holding ExpansionState, an immutable pair of expansion flags for the TV
 * provider and bookmaker sections, compared by value.
 */
package app.duel.broadcast;

import viewstate.BaseViewState;

public interface BroadcastViewState extends BaseViewState {
    final class ExpansionState {
        public final boolean isBookmakersExpanded;
        public final boolean isTvProvidersExpanded;

        /**
         * Parameters come TV providers first, then bookmakers, the reverse of the field
         * declaration order; copy and copy$default use the same order.
         */
        public ExpansionState(boolean isTvProvidersExpanded, boolean isBookmakersExpanded) {
            this.isTvProvidersExpanded = isTvProvidersExpanded;
            this.isBookmakersExpanded = isBookmakersExpanded;
        }

        /**
         * Each set bit in mask keeps the existing value instead of the passed one: bit 1 keeps the
         * TV flag and bit 2 keeps the bookmaker flag, so mask 3 returns an equal copy; obj is
         * ignored. Example: mask 1 with (false, true) on (true, false) yields (true, true).
         */
        public static ExpansionState copy$default(ExpansionState expansionState, boolean isTvProvidersExpanded, boolean isBookmakersExpanded, int mask, Object obj) {
            if ((mask & 1) != 0) {
                isTvProvidersExpanded = expansionState.isTvProvidersExpanded;
            }
            if ((mask & 2) != 0) {
                isBookmakersExpanded = expansionState.isBookmakersExpanded;
            }
            return expansionState.copy(isTvProvidersExpanded, isBookmakersExpanded);
        }

        public final ExpansionState copy(boolean isTvProvidersExpanded, boolean isBookmakersExpanded) {
            return new ExpansionState(isTvProvidersExpanded, isBookmakersExpanded);
        }

        public final boolean getIsBookmakersExpanded() {
            return this.isBookmakersExpanded;
        }

        public final boolean getIsTvProvidersExpanded() {
            return this.isTvProvidersExpanded;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ExpansionState)) {
                    return false;
                }
                ExpansionState expansionState = (ExpansionState) obj;
                if (this.isTvProvidersExpanded != expansionState.isTvProvidersExpanded) {
                    return false;
                }
                return this.isBookmakersExpanded == expansionState.isBookmakersExpanded;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: (true, false) gives 1231 * 31 + 1237 = 39398.
            return (Boolean.hashCode(this.isTvProvidersExpanded) * 31) + Boolean.hashCode(this.isBookmakersExpanded);
        }

        @Override
        public String toString() {
            return "State(isTvProvidersExpanded=" + this.isTvProvidersExpanded + ", isBookmakersExpanded=" + this.isBookmakersExpanded + ")";
        }
    }
}
