package app.core

/**
 * Name and code of the installed app version.
 */
interface VersionInfo {
    fun getVersionName(): String

    fun getVersionCode(): Long
}
