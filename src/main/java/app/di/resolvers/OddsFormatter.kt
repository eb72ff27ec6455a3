package app.di.resolvers

/**
 * Shows an odds value in the user's odds format and tells whether its cell reacts to a tap.
 */
interface OddsFormatter {
    /** [value] (a decimal price as the feed sends it) written in [oddsFormat]. */
    fun format(oddsFormat: String, value: String): String

    /** Whether an odds cell showing the formatted [value] can be tapped. */
    fun isHoverable(isActive: Boolean, value: String): Boolean

    /** The style flag of an odds text showing the formatted [value]: hoverable or plain. */
    fun resolveStyle(isActive: Boolean, value: String): Boolean
}
