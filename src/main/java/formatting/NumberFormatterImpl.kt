package formatting

/**
 * The [NumberFormatter] Koin binds by default.
 */
class NumberFormatterImpl : NumberFormatter
