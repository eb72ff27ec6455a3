package app.executor

import app.core.AppFatalException
import app.core.ExecutorFactory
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
         * This is resolved once, when the companion is first used, so the ExecutorFactory provider
         * must be registered before that.
         */
        private val defaultDispatcher: Handler2 = provideExecutorFactory().getDefault()

        val default: Handler2 get() = defaultDispatcher

        /**
         * Creates new concurrent handler.
         */
        fun create(name: String, maxConcurrentTasks: Int? = null): Handler2 {
            return provideExecutorFactory().create(name, maxConcurrentTasks)
        }

        /**
         * Creates new serial handler.
         */
        fun createSerial(name: String): Handler2 {
            return provideExecutorFactory().createSerial(name)
        }

        private fun provideExecutorFactory(): ExecutorFactory {
            // A missing registration fails fast with AppFatalException instead of returning null.
            val provider = ProviderRegistry.providers[ExecutorFactory::class.java] as Provider<*>?
                ?: throw AppFatalException("Provider is not registered: ${ExecutorFactory::class.java}")
            return provider.get() as ExecutorFactory
        }
    }
}
