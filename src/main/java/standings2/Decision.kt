package standings2

/**
 * One decision note of a standings table's legend, shown as plain text.
 */
class Decision(@JvmField val text: String)
