package app.preferences2

/**
 * Preferences read and written by key; reads never return null.
 */
interface PreferencesStore {
    fun getStringList(key: String, defValues: List<String>): List<String>

    fun putStringList(key: String, values: List<String>)

    fun getString(key: String, defValue: String): String

    fun putString(key: String, value: String)
}
