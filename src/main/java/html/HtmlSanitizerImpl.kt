package html

/**
 * The [HtmlSanitizer] Koin binds by default.
 */
class HtmlSanitizerImpl : HtmlSanitizer
