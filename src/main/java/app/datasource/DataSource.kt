package app.datasource

/**
 * A cached source of one feed's values, as the detail stream factories take it: the store's
 * [store.DataSource] of any key and value.
 */
typealias DataSource = store.DataSource<*, *>
