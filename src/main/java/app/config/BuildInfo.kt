package app.config

/**
 * The installed build: its version name and code, and the name of the build it is.
 */
interface BuildInfo {
    val versionName: String

    val versionCode: Int

    /**
     * The version as it goes into feed addresses.
     */
    val version: String

    val name: String
}
