package utils

/**
 * Pairs the items of two lists by position; where one list is longer, its extra items are paired
 * with null.
 */
fun <T> merge(first: List<T>, second: List<T>): List<Pair<T?, T?>> =
    List(maxOf(first.size, second.size)) { index -> first.getOrNull(index) to second.getOrNull(index) }
