package app.lineups.substitutions

import androidx.compose.ui.unit.Dp

/**
 * The shared spacings of SpacingDimens as Dp, for the modifiers that take them.
 */
internal object DefaultSpacingDimens {
    val spacing2: Dp = Dp(SpacingDimens.spacing2)
    val spacing3: Dp = Dp(SpacingDimens.spacing3)
    val spacing4: Dp = Dp(SpacingDimens.spacing4)
    val spacing12: Dp = Dp(SpacingDimens.spacing12)
    val spacing16: Dp = Dp(SpacingDimens.spacing16)
    val spacing20: Dp = Dp(SpacingDimens.spacing20)
}
