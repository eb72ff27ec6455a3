package app.scoring

/**
 * Whether the event offers audio commentary: available, available but not yet switched on (before
 * its start offset), or not available.
 */
enum class AudioAvailability {
    AVAILABLE,
    AVAILABLE_DISABLED,
    NOT_AVAILABLE,
}
