package viewstate

import androidx.lifecycle.SavedStateHandle
import viewmodel.state.SavedStateStore

/**
 * Saved state of a view model, read and written by key: read gives null for a missing key, get
 * treats a missing key as an error.
 */
interface SaveStateWrapper {
    fun set(key: String, value: Any?)

    fun <T> read(key: String): T?

    fun <T> get(key: String): T
}

/**
 * Wraps the handle of a view model in a [SaveStateWrapper].
 */
fun SaveStateWrapper(saveState: SavedStateHandle): SaveStateWrapper = SavedStateStore(saveState)
