/*
 * Fixed, ordered lists of three home tabs each, one of which TabResolver returns for a given flag
 * combination.
 */
package app.tabs4

sealed class TabSet(val items: List<HomeTab>) {

    /**
     * The only set that contains Preview, listed first.
     */
    data object PreviewAudioComEnabled : TabSet(
        listOf(
            HomeTab.Preview,
            HomeTab.BelreRel,
            HomeTab.FavouriteOnDevices
        )
    )

    data object AudioEnabled : TabSet(
        listOf(
            HomeTab.BelreRel,
            HomeTab.FavouriteTeams,
            HomeTab.FavouriteMatches
        )
    )

    /**
     * Leaves out both BelreRel and Preview.
     */
    data object AudioPreviewDisabled : TabSet(
        listOf(
            HomeTab.FavouriteTeams,
            HomeTab.FavouriteMatches,
            HomeTab.FavouriteOnDevices
        )
    )
}
