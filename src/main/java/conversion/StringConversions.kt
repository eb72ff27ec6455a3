package conversion

/**
 * The number this string holds, or [default] when it holds none.
 */
fun String.toIntOrDefault(default: Int = 0): Int = toIntOrNull() ?: default
