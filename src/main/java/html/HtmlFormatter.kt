package html

/**
 * Formats HTML text for display.
 */
class HtmlFormatter
