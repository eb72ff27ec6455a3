package app.core

/**
 * Providers looked up by the class of what they provide. The handler factory is registered from
 * the start, so handlers can be created without further setup.
 */
object ProviderRegistry {
    val providers: MutableMap<Class<*>, Provider<*>> = mutableMapOf(
        HandlerFactory::class.java to ThreadHandlerFactoryProvider()
    )
}
