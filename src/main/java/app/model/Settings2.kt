package app.model

/**
 * One betting type of the odds menu (the OddsBettingTypeMenuItem fragment): whether it is active
 * and the default, its bookmaker ids, and its betting type (getKey) and scope (getTitle).
 */
interface Settings2 {
    val isDefault: Boolean

    fun isEnabled(): Boolean

    fun getOptions(): List<*>

    fun getKey(): String

    fun getTitle(): String
}
