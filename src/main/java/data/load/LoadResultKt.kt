/*
 * Helpers for LoadResult: a short debug label, rethrowing a failure, and mapping each result a
 * flow emits.
 */
package data.load

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun LoadResult<*>.toDebugString(): String {
    return when (this) {
        is LoadResult.Data -> {
            // Data prints only its payload's class name, or NULL for a null payload, so the
            // payload itself is not printed.
            this.value?.let { it::class.simpleName } ?: "NULL"
        }
        else -> {
            "$this"
        }
    }
}

fun LoadResult.Failure<*>.throwFailure(): Nothing {
    when (val failure = this) {
        is LoadResult.Failure.ExceptionFailure -> throw failure.error
        is LoadResult.Failure.MessageFailure -> throw RuntimeException(failure.message)
    }
}

/**
 * Each upstream result is mapped in the collecting coroutine and emitted downstream, one for one.
 */
fun <T, R> Flow<LoadResult<T>>.mapFlow(map: (T) -> R?): Flow<LoadResult<R>> {
    return object : Flow<LoadResult<R>> {
        override suspend fun collect(collector: FlowCollector<LoadResult<R>>) {
            this@mapFlow.collect(object : FlowCollector<LoadResult<T>> {
                override suspend fun emit(value: LoadResult<T>) {
                    collector.emit(value.map(map))
                }
            })
        }
    }
}
