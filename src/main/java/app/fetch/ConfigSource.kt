package app.fetch

import kotlinx.coroutines.flow.Flow

/**
 * The network configuration a client is built from: the GraphQL server URL, emitted again
 * whenever it changes.
 */
interface ConfigSource {
    fun serverUrls(): Flow<String>
}
