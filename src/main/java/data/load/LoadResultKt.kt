package data.load

import ME.g_2
import ME.h_2

fun LoadResult.toDebugString(): String {
    return when (this) {
        is LoadResult.Data -> {
            // For Data only the value's class name is shown, so the payload itself is not printed.
            this.value::class.simpleName ?: "NULL"
        }
        else -> {
            "$this"
        }
    }
}

fun LoadResult.Failure.throwFailure(): Nothing {
    when (val failure = this) {
        is LoadResult.Failure.ExceptionFailure -> throw failure.error
        is LoadResult.Failure.MessageFailure -> throw RuntimeException(failure.message)
    }
}

/**
 * Every emitted result is mapped lazily on collection, so the rules of LoadResult.map apply to
 * each one.
 */
fun g_2<LoadResult>.mapFlow(map: (Any) -> Any?): g_2<LoadResult> {
    return object : g_2<LoadResult> {
        override suspend fun a(collector: h_2<LoadResult>) {
            this@mapFlow.a(object : h_2<LoadResult> {
                override suspend fun c(value: LoadResult) {
                    collector.c(value.map(map))
                }
            })
        }
    }
}
