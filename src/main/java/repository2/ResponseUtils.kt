/*
 * Converts a ReadResponse for callers. throwCause rethrows an Error's cause or raises a
 * RuntimeException naming the error, and toResult maps Data and Error to ReadResult, attaching the
 * description only to Data.
 */
package repository2

fun ReadResponse.Error.throwCause(): Nothing {
    throw (failure.cause
        ?: RuntimeException("Non-throwable custom error: $this"))
}

fun ReadResponse<*>.toResult(description: String? = null): ReadResult {
    return (when (this) {
        is ReadResponse.Data -> {
            ReadResult.Data(
                value = this.value,
                description = description
            )
        }

        is ReadResponse.Error -> {
            ReadResult.Failed(this.failure)
        }

        is ReadResponse.NoData -> {
            // NoData has no ReadResult mapping, so callers must rule it out first.
            throw NotImplementedError()
        }
    })
}
