/*
 * Adds a fallback read to KmmResult: a failure yields the given default.
 */
package app.result

inline fun <R, T> KmmResult<T>.getOrDefault(defaultValue: R): R {
    return if (isFailure) defaultValue else getOrThrow() as R
}
