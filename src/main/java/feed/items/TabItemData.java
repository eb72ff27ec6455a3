/*
 * Read contract for a tab: identity, names, the states of a primary and a secondary part, and
 * visibility flags.
 */
package feed.items;

import tabstate.TabStatus;

public interface TabItemData {
    String getId();

    int getIndex();

    String getName();

    String getSecondaryName();

    TabStatus.State getSecondaryState();

    TabStatus.State getState();

    String getSummary();

    String getTitle();

    boolean isSelected();

    boolean isVisible();
}
