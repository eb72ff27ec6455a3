/*
 * Defines the tab state as an immutable pair of tab indexes with value equality. A mask-driven
 * copy lets callers change one index while keeping the other.
 */
package app.tab;

import viewstate.BaseViewState;

public interface TabContract extends BaseViewState {
    public static final class TabState {
        public final int actualTab;
        public final int actualSecondTab;

        public TabState(int actualTab, int actualSecondTab) {
            this.actualTab = actualTab;
            this.actualSecondTab = actualSecondTab;
        }

        // bit 1 keeps the current actualTab, bit 2 keeps the current actualSecondTab
        public static TabState copy(TabState tabState, int actualTab, int actualSecondTab, int mask, Object marker) {
            // Example: from TabState(2,5), copy(state, 0, 7, 1, null) keeps actualTab 2 and takes
            // 7, giving TabState(2,7).
            if ((mask & 1) != 0) {
                actualTab = tabState.actualTab;
            }
            if ((mask & 2) != 0) {
                actualSecondTab = tabState.actualSecondTab;
            }
            return tabState.copy(actualTab, actualSecondTab);
        }

        public final TabState copy(int actualTab, int actualSecondTab) {
            return new TabState(actualTab, actualSecondTab);
        }

        public final int getActualSecondTab() {
            return this.actualSecondTab;
        }

        public final int getActualTab() {
            return this.actualTab;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TabState)) {
                return false;
            }
            TabState tabState = (TabState) obj;
            if (this.actualTab != tabState.actualTab) {
                return false;
            }
            return this.actualSecondTab == tabState.actualSecondTab;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so TabState(2,5) hashes to 2*31+5 = 67.
            // This agrees with equals, which compares the same two fields.
            return (Integer.hashCode(this.actualTab) * 31) + Integer.hashCode(this.actualSecondTab);
        }

        @Override
        public String toString() {
            return "State(actualTab=" + this.actualTab + ", actualSecondTab=" + this.actualSecondTab + ")";
        }
    }
}
