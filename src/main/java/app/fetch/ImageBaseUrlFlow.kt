/*
 * Turns each Preferences snapshot from upstream into one URL string: collecting this flow collects
 * upstream through an ImageBaseUrlCollector, which looks up a single key per snapshot. Every
 * upstream emission produces exactly one downstream value, with no filtering of repeats.
 */
package app.fetch

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the stored image base URL, or the default one when none is stored.
class ImageBaseUrlFlow(
    private val upstream: Flow<Preferences>,
    private val store: AppSettingsStore,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            ImageBaseUrlCollector(
                collector = collector,
                store = store,
            ),
        )
    }
}

class ImageBaseUrlCollector(
    private val collector: FlowCollector<String>,
    private val store: AppSettingsStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Only a missing key falls back; any stored string is emitted unchanged, and the default
        // is read through store again on every snapshot.
        collector.emit(
            value[AppSettingsStore.Keys.IMAGE_BASE_URL_KEY.key]
                ?: store.defaultSettings.defaultImageBaseUrl,
        )
    }
}
