/*
 * Supplies a typed value by reading the string setting stored under key and passing it through
 * transformer. subscribe and unsubscribe only log an error-level message and keep no listener, so
 * callers get no change notifications and must call get again.
 */
package remote

import app.config.Action
import app.config.ObservableValue
import app.feature.DefaultSettingsHolder
import app.log.LogLevel
import app.log.Logs

class RemoteValueProvider<T>(val key: String, val transformer: (String) -> T) : ObservableValue<T> {

    private val logger = Logs.getLogger()

    override fun subscribe(changeListener: Action) {
        logger.withPrevious(LogLevel.ERROR) {
            it.logTagged(Tag, "addChangeListener() - Unimplemented operation")
        }
    }

    override fun unsubscribe(changeListener: Action) {
        logger.withPrevious(LogLevel.ERROR) {
            it.logTagged(Tag, "removeChangeListener() - Unimplemented operation")
        }
    }

    /**
     * The setting is read and converted again on every call, and any exception from transformer
     * reaches the caller.
     */
    override fun get(): T = transformer(DefaultSettingsHolder.INSTANCE.settings.resolve(key))

    companion object {
        const val Tag = "RemoteValueProvider"
    }
}
