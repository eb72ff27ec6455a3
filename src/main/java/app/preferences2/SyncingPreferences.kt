/*
 * Adapts a DataStoragePlatform to PreferencesStore. Reads fall back to defaults, and every put is
 * followed by a save unless batching is set. The save runs asynchronously only when commitAsync is
 * true.
 */
package app.preferences2

internal class SyncingPreferences(
	private val dataStoragePlatform: DataStoragePlatform,
) : PreferencesStore {

	private var commitAsync = false
	private var batching = false

	override fun getStringList(key: String, defValues: List<String>): List<String> {
		// A null from getList yields an empty list, not defValues.
		return dataStoragePlatform.getList(key, defValues) ?: emptyList()
	}

	override fun putStringList(key: String, values: List<String>) {
		dataStoragePlatform.putList(key, values)
		commitChanges()
	}

	override fun getString(key: String, defValue: String): String {
		return dataStoragePlatform.getString(key, defValue) ?: defValue
	}

	override fun putString(key: String, value: String) {
		dataStoragePlatform.putString(key, value)
		commitChanges()
	}

	/**
	 * While batching is true, writes stay in the platform unsaved until a later save.
	 */
	private fun commitChanges() {
		if (batching) {
			return
		}
		dataStoragePlatform.save(async = commitAsync)
	}
}
