package app.datasource

/**
 * Reads one feed's text (or model) for a request key: the store's [store.StringFetcher].
 */
typealias Fetcher = store.StringFetcher<Any, Any>
