package repository2

/**
 * Turns what the fetcher delivers, and what a caller writes, into the value the repository keeps.
 */
interface ResponseConverter {
    fun fromNetworkToLocal(value: Any): Any

    fun fromOutputToLocal(value: Any): Any
}
