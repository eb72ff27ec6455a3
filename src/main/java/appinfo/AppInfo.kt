package appinfo

/**
 * What the app tells about itself: the platform it runs on, its version name and its package.
 */
interface AppInfo {
    val platform: String
    val version: String
    val packageName: String
}
