package sync;

import prefs2.PreferenceCopyRule;

/**
 * Represents a single item that can be transferred or removed to/from a Preferences object
 */
public interface SyncItem extends PreferenceCopyRule.PrefItem
{

	// do the stored change
	void applyChange();

	/**
	 * get the mode of the item
	 *
	 * @return the mode of the item
	 */
	MergeMode getMode();
}
