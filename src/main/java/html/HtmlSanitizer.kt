package html

/**
 * Cleans HTML text before it is shown.
 */
interface HtmlSanitizer
