package app.data

/**
 * Rough class of the current connection, from its downstream bandwidth.
 */
enum class ConnectionSpeed {
    SLOW,
    NORMAL,
    UNKNOWN
}
