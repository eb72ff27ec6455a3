package app.news.ui

import androidx.compose.ui.unit.Dp

/**
 * Sizes of a trending article card's loading skeleton: the space its cover image takes, as tall as
 * the loaded card's image.
 */
object NewsArticleTrendingDimens {
    val spacerSize: Dp = Dp(MatchDimens.mediumSpacing)
}
