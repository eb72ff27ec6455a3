package app.config

/**
 * The project the app is built for: its ids, names and order, and its remote project type.
 */
interface RemoteSource {
    fun getTypeId(): Int
    fun getShortName(): String
    fun getSortOrder(): Int
    fun getDescription(): String
    fun getName(): String
    fun getType(): Int
}
