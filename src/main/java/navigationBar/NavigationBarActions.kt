/*
 * Maps a tapped item id to one of the injected callbacks. Ids 5 and 2 call straight through, while
 * 6 and 11 first find the matching icon model in the bar's data and pass that on. Any other id
 * does nothing.
 */
package navigationBar

import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel
import app.selvanor.HeaderViewState
import misc.NavigationBarConfiguration

/**
 * Handles navigation bar item tap events.
 */
internal class NavigationBarActions(
  private val onBackPressed: () -> Unit,
  private val openSportPage: () -> Unit,
  private val takeScreenshot: (NavigationBarActionComponentModel) -> Unit,
  private val toggleFavoriteLeague: (NavigationBarActionComponentModel) -> Unit,
) {

  fun handleAction(itemId: Int, data: HeaderViewState.NavigationBarData? = null) {
    // Item ids as registered on the action bar.
    when (itemId) {
      5 -> onBackPressed()
      6 -> toggleFavoriteAction(data)
      2 -> openSportPage()
      11 -> takeScreenshotAction(data)
    }
  }

  private fun toggleFavoriteAction(data: HeaderViewState.NavigationBarData?) {
    // Nothing is called when data is null, has no icons, or holds no ToggleFavorite icon; only the
    // first matching icon is used.
    data?.icons
      ?.firstOrNull { it.configuration is NavigationBarConfiguration.ToggleFavorite }
      ?.let { toggleFavoriteLeague(it) }
  }

  private fun takeScreenshotAction(data: HeaderViewState.NavigationBarData?) {
    data?.icons
      ?.firstOrNull { it.configuration is NavigationBarConfiguration.TakeScreenshot }
      ?.let { takeScreenshot(it) }
  }
}
