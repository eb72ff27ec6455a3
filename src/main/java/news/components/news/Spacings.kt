package news.components.news

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ui.theme.LsTheme

/**
 * Spacings of the media metadata block, read from the theme.
 */
internal object Spacings {
    @Composable
    fun bottomSpacing(): Dp = LsTheme.spacings.medium

    @Composable
    fun itemSpacing(): Dp = LsTheme.spacings.xxs

    @Composable
    fun spacerHeight(): Dp = LsTheme.spacings.xs
}
