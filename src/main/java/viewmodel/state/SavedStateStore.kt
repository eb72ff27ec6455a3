package viewmodel.state

import androidx.lifecycle.SavedStateHandle
import viewstate.SaveStateWrapper

/**
 * Stores values in the [SavedStateHandle] and mirrors them in memory.
 * Every key is suffixed with [viewModelKey].
 */
internal class SavedStateStore internal constructor(
    internal val saveState: SavedStateHandle,
    private val viewModelKey: String = ""
) : SaveStateWrapper {

    /**
     * Holds each value written or read back, so getOrNull can still return it when the handle has no
     * entry for that key.
     */
    private val internalMap = mutableMapOf<String, Any?>()

    override fun set(key: String, value: Any?) {
        saveState["$key$viewModelKey"] = value
        internalMap["$key$viewModelKey"] = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(key: String): T? = load(key) as T?

    /**
     * Handle wins over memory; a non-null handle value is copied into memory before being
     * returned.
     */
    private fun load(name: String) = saveState.get<Any>("$name$viewModelKey")
        ?.also { saveInternal(name, it) }
        ?: internalMap["$name$viewModelKey"]

    private fun saveInternal(name: String, value: Any?) {
        // A null value returns early and leaves any earlier cached value in place.
        internalMap["$name$viewModelKey"] = value ?: return
    }

    /**
     * Unlike getOrNull, a missing value is an error; the message lists both key sets to show what was
     * stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String): T = (load(key) ?: throw IllegalStateException(
        "$key must be set!!!\nsaveState keys: ${saveState.keys()}" +
                "\ninternal keys: ${internalMap.keys}"
    )) as T
}
