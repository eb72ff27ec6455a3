package sync;

/**
 * Syncs 2 sets of preferences
 */
public interface Syncer
{
	/**
	 * Merge two sets of Preferences; changes/removes can be pushed only in the second->first direction
	 */
	void syncForward();

	/**
	 * Merge two sets of Preferences; changes/removes can be pushed only in the first->second direction
	 */
	void syncBackward();

	/**
	 * Initial merge. Add "Same" data items to the second set.
	 */
	void init();
}
