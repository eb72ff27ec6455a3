package app.lifecycle6

/**
 * A typed wrapper over the app's version code, usually stored as the bare Int at runtime.
 */
@JvmInline
value class VersionCode(val versionCode: Int)
