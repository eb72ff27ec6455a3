package data.load

/**
 * Where a load result came from: the in-memory cache, the local source of truth, the network
 * fetcher, or the initial state before anything was read.
 */
enum class FetchSource {
    Cache,
    SourceOfTruth,
    Fetcher,
    Initial
}
