package app.executor

import app.core.AppFatalException
import app.core.HandlerFactory
import app.core.Provider
import app.core.ProviderRegistry

abstract class Handler2(val name: String) : AnalyticsTracker {

    abstract fun dispatchDelayed(delay: Double, task: () -> Unit)

    override fun execute(task: () -> Unit) {
        // Immediate execution is expressed as a zero delay.
        dispatchDelayed(delay = 0.0, task)
    }

    companion object {
        /**
         * This is resolved once, when the companion is first used, so the HandlerFactory provider
         * must be registered before that.
         */
        private val defaultDispatcher: Handler2 = provideHandlerFactory().mainThreadHandler()

        val default: Handler2 get() = defaultDispatcher

        /**
         * Creates new concurrent handler.
         */
        fun create(name: String, maxConcurrentTasks: Int? = null): Handler2 {
            return provideHandlerFactory().createPriorityHandler(name, maxConcurrentTasks)
        }

        /**
         * Creates new serial handler.
         */
        fun createSerial(name: String): Handler2 {
            return provideHandlerFactory().createHandler(name)
        }

        private fun provideHandlerFactory(): HandlerFactory {
            // A missing registration fails fast with AppFatalException instead of returning null.
            val provider = ProviderRegistry.providers[HandlerFactory::class.java] as Provider<*>?
                ?: throw AppFatalException("Provider is not registered: ${HandlerFactory::class.java}")
            return provider.get() as HandlerFactory
        }
    }
}
