package tabs4

/**
 * The [ColorProvider] Koin binds by default.
 */
class ColorProviderImpl : ColorProvider
