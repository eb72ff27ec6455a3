package pairs

/**
 * Makes Kotlin pairs for Java callers.
 */
object PairFactory {
    @JvmStatic
    fun <A, B> create(first: A, second: B): Pair<A, B> = Pair(first, second)

    @JvmStatic
    fun <A, B> of(first: A, second: B): Pair<A, B> = create(first, second)
}
