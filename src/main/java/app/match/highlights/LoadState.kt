package app.match.highlights

/**
 * Where a highlight's video stands: its thumbnail shows until a click starts loading the player,
 * (the top highlight goes straight to loaded), and an error puts it back to the thumbnail.
 */
enum class LoadState {
    NOT_LOADED,
    LOADING,
    LOADED,
}

/** The video highlight row names its state so. */
typealias VideoLoadState = LoadState

/** The top video highlight names its state so. */
typealias FetchResult = LoadState
