package repository2

/**
 * Where a store built by [StoreBuilderProxy] keeps its values: [NonFlow] reads, writes and deletes
 * one key at a time.
 */
sealed class SourceOfTruth {
    class NonFlow<Local : Any>(
        val reader: suspend (Any) -> Local?,
        val writer: suspend (Any, Local) -> Unit,
        val delete: suspend (Any) -> Unit,
    ) : SourceOfTruth()
}
