/*
 * Supplies one AndroidLogger per provider, built on the first get or logger access and reused
 * after that; Kotlin's default lazy synchronizes that first build.
 */
package app.core

class LazyLoggerProvider(tag: String) : Provider<Logger> {
    private val lazyLogger: Lazy<AndroidLogger> = lazy(LoggerInitializer(tag))

    override fun get(): Logger = logger

    val logger: AndroidLogger
        get() = lazyLogger.value

    private class LoggerInitializer(private val tag: String) : () -> AndroidLogger {
        override fun invoke(): AndroidLogger = AndroidLogger(tag = tag)
    }
}
