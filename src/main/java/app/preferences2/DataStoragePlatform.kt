package app.preferences2

/**
 * A platform key-value store whose writes are staged until [save] commits them.
 */
interface DataStoragePlatform {
    fun getString(key: String, defValue: String): String?

    fun putString(key: String, value: String)

    fun getList(key: String, defValue: List<String>): List<String>?

    fun putList(key: String, values: List<String>)

    /**
     * Commits the staged writes, in the background when [async] is set; returns whether they were
     * written (always true for a background commit).
     */
    fun save(async: Boolean): Boolean
}
