package ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing scale of the composition, read through LsTheme.spacings. The size steps follow the
 * app's spacing scale (small 8, medium 16, extra large 32); the letter steps o, p and q are the
 * hairline, 2 and 4 steps below it. Every value has a default, so Spacings() builds the full set.
 */
class Spacings(
    val o: Dp = 1.dp,
    val p: Dp = 2.dp,
    val q: Dp = 4.dp,
    val xxs: Dp = 2.dp,
    val xs: Dp = 4.dp,
    val xsmall: Dp = 4.dp,
    val extraSmall: Dp = 4.dp,
    val s: Dp = 8.dp,
    val small: Dp = 8.dp,
    val m: Dp = 12.dp,
    val standard: Dp = 12.dp,
    val default: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val l: Dp = 24.dp,
    val large: Dp = 24.dp,
    val extraLarge: Dp = 32.dp,
    val padding: Dp = 8.dp,
    val spacing: Dp = 8.dp,
    val lineSpacing: Dp = 2.dp,
    val itemSpacing: Dp = 8.dp,
    val contentSpacing: Dp = 8.dp,
    val contentPadding: Dp = 16.dp,
    val horizontal: Dp = 16.dp,
    val vertical: Dp = 8.dp,
    val horizontalPadding: Dp = 16.dp,
    val sectionPadding: Dp = 16.dp,
    val titlePadding: Dp = 16.dp,
    val titleStartPadding: Dp = 16.dp,
    val titleBottom: Dp = 8.dp,
    val subtitleBottom: Dp = 16.dp,
    val headerBottom: Dp = 16.dp,
    val headerMinHeight: Dp = 56.dp,
    val bottom: Dp = 16.dp,
    val bottomPadding: Dp = 16.dp,
    val errorTopPadding: Dp = 8.dp,
    val ctaPadding: Dp = 16.dp,
    val iconSize: Dp = 24.dp,
    val iconPadding: Dp = 8.dp,
    val borderWidth: Dp = 1.dp,
    val corner: Dp = 4.dp,
    val checkboxAreaSize: Dp = 48.dp,
    val loaderSize: Dp = 48.dp,
    val badgeSize: Dp = 16.dp,
    val badgeHeight: Dp = 16.dp,
    val badgePadding: Dp = 4.dp,
    val badgeHorizontalPadding: Dp = 4.dp,
    val badgeVerticalPadding: Dp = 2.dp,
    val badgeInset: Dp = 2.dp,
    val badgeVerticalInset: Dp = 1.dp,
    val badgeEndInset: Dp = 2.dp,
    val badgeSpacing: Dp = 4.dp,
    val badgeCornerRadius: Dp = 4.dp,
    val liveTextGap: Dp = 4.dp,
    val redCardStart: Dp = 4.dp,
    val redCardHeight: Dp = 12.dp,
    val classicOddsSpacing: Dp = 4.dp,
    val noDrawOddsSpacing: Dp = 8.dp
)
