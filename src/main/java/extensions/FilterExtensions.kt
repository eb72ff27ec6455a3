package extensions

/**
 * Helpers that apply an optional filter: with no filter (null) the receiver passes unchanged,
 * otherwise [block] runs with the filter as its receiver.
 */
inline fun <T, F : Any> List<T>.filterWith(filter: F?, block: F.(T) -> Boolean): List<T> =
    if (filter == null) this else filter { filter.block(it) }

inline fun <T, F : Any> List<T>.mapWith(filter: F?, block: F.(T) -> T): List<T> =
    if (filter == null) this else map { filter.block(it) }

inline fun <T, F : Any> T.takeIfWith(filter: F?, block: F.(T) -> Boolean): T? =
    if (filter == null) this else takeIf { filter.block(it) }
