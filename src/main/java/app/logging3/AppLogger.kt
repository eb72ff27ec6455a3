/*
 * Forwards warning, debug and error messages to a set of Logger2 consumers, but only while the
 * enabled flag is set. Each public log method wraps its call in a lambda and hands it to dispatch,
 * which checks the flag and then runs the lambda on every consumer. The consumers set rejects
 * additions and removals once logging is enabled, so consumers must be registered first. A
 * ComponentCallbacks object sends configuration-change and low-memory events down the same debug
 * path.
 */
package app.logging3

import android.content.ComponentCallbacks
import android.content.res.Configuration
import app.player5.AnalyticsCollectorSet
import app.player5.ScreenOrientation

object AppLogger {
    private var enabled = false

    internal val isEnabled: Boolean
        get() = enabled

    /**
     * The listener hooks run when the set adds or removes an element and throw
     * IllegalStateException while isEnabled is true, which freezes membership once logging is on.
     */
    val consumers: AnalyticsCollectorSet<Logger2> = AnalyticsCollectorSet(
        target = hashSetOf(),
        listener = object: AnalyticsCollectorSet.SetListener<Logger2> {
            override fun onAdd(element: Logger2) {
                checkCanAdd(element)
            }

            override fun onRemove(element: Logger2) {
                checkCanRemove(element)
            }

            private fun checkCanAdd(element: Logger2) {
                if (isEnabled) {
                    throw IllegalStateException("LogConsumer must be added before enable LogCollector")
                }
            }

            private fun checkCanRemove(element: Logger2) {
                if (isEnabled) {
                    throw IllegalStateException("LogConsumer can not be removed after enable LogCollector")
                }
            }
        }
    )

    fun warn(
        tag: String,
        message: String,
        exception: Exception? = null
    ) {
        dispatch(consumers, { it.logWarning(tag, message, exception) })
    }

    /**
     * Does nothing while disabled, so messages logged before enabling are dropped rather than
     * queued; with an empty set no consumer is called.
     */
    private fun dispatch(collection: Collection<Logger2>, consumer: (Logger2) -> Unit) {
        if (isEnabled) {
            collection.forEach { consumer(it) }
        }
    }

    fun debug(
        tag: String,
        message: String
    ) {
        // Debug messages are routed to logInfo, because consumers have no separate debug level.
        dispatch(consumers, { it.logInfo(tag, message) })
    }

    fun error(
        tag: String,
        message: String,
        exception: Exception? = null
    ) {
        dispatch(consumers, { it.logError(tag, message, exception) })
    }

    const val TAG: String = "Application"

    val componentCallbacks: ComponentCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            // The raw orientation int is turned into a readable name by ScreenOrientation before
            // it is logged.
            AppLogger.debug(TAG, "onConfigurationChanged(orientation: ${ScreenOrientation.INSTANCE.toSimpleName(newConfig.orientation)})")
        }

        override fun onLowMemory() {
            AppLogger.debug(TAG, "onLowMemory()")
        }
    }
}
