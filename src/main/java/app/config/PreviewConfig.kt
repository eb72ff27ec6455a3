package app.config

/**
 * Whether a match preview asks the user to log in first.
 */
interface PreviewConfig {
    fun isEnabled(): Boolean
}
