/*
 * Creates one ThreadHandlerFactory on first access and returns that same instance after that.
 */
package app.core

class ThreadHandlerFactoryProvider : Provider<HandlerFactory> {
    private val lazyFactory: Lazy<ThreadHandlerFactory> = lazy(::ThreadHandlerFactory)

    override fun get(): HandlerFactory = factory

    val factory: HandlerFactory
        get() = lazyFactory.value
}
