package formatting

/**
 * Formats numbers for display.
 */
interface NumberFormatter
