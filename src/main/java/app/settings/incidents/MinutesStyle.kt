package app.settings.incidents

/**
 * How the minute of an incident is laid out: in a fixed-width column, or hugging its text.
 */
enum class MinutesStyle {
    FIXED_SIZE,
    HUG_AROUND,
}
