package app.theme

/**
 * Wrapping the value in Tint keeps it from being passed where a Shade is expected.
 */
class Tint(val value: Long)
