package app.config

/**
 * Title and subtitle texts, which differ in debug mode.
 */
interface AnalyticsConfig {
    fun title(): String
    fun subtitle(): String
}
