package viewstate

import androidx.lifecycle.SavedStateHandle
import viewmodel.state.SavedStateStore

/**
 * Saved state of a view model, read and written by key: getOrNull gives null for a missing key, get
 * treats a missing key as an error.
 */
interface SaveStateWrapper {
    operator fun set(key: String, value: Any?)

    fun <T> getOrNull(key: String): T?

    operator fun <T> get(key: String): T
}

/**
 * Wraps the handle of a view model in a [SaveStateWrapper].
 */
fun SaveStateWrapper(saveState: SavedStateHandle): SaveStateWrapper = SavedStateStore(saveState)
