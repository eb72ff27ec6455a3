package app.util

/**
 * True when both lists hold equal elements in the same order.
 */
fun <T> listsEqual(first: List<T>, second: List<T>): Boolean = first == second
