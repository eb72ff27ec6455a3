/*
 * Wraps a string flow so that each upstream value passes through a TrimQueryCollector before it
 * reaches the downstream collector, one output per input.
 */
package app.fetch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrimQueryFlow(
    private val upstream: Flow<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TrimQueryCollector(collector))
    }
}

class TrimQueryCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String> {
    /**
     * For example, "a?b??" becomes "a?b", because inner marks are kept.
     */
    override suspend fun emit(value: String) {
        // Drops trailing '?' characters from each emitted value.
        collector.emit(value.trimEnd { it == '?' })
    }
}
