package tabs4

/**
 * The [TabsProvider] Koin binds by default.
 */
class TabsProviderImpl : TabsProvider
