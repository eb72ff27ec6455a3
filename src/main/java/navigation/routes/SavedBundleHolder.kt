/*
 * Holds the latest saved Bundle as a read-only StateFlow that starts from a factory-made bundle;
 * saveBundle replaces that value for collectors.
 */
package navigation.routes

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SavedBundleHolder(
    private val bundleFactory: () -> Bundle = { Bundle() },
) {
    private val store = MutableStateFlow(bundleFactory())
    val flow = store.asStateFlow()

    suspend fun saveBundle(bundle: Bundle) = store.emit(bundle)
}
