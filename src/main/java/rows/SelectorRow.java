package rows;

import tabstate.TabStatus;

/**
 * A header row that opens a picker when tapped.
 */
public interface SelectorRow {

    /**
     * Opens the row's picker.
     */
    interface ClickAction extends TabStatus.State {
    }
}
