package ui.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Sizes of the design system. This is the Kotlin build of DimensionTokens.java, which keeps each
 * Dp as its float and each text unit as its packed long: Kotlin callers read them as Dp and
 * TextUnit, which those raw values are not.
 */
object DimensionTokens {

    /**
     * Sizes are Dp and text sizes are sp; the two kinds are not interchangeable.
     */
    val panelWidth: Dp = 88.dp
    val panelHeight: Dp = 156.dp

    val textSizeXs: TextUnit = 6.sp
    val textSizeS: TextUnit = 8.sp
    val textSizeM: TextUnit = 10.sp
    val textSizeL: TextUnit = 12.sp
    val textSizeXl: TextUnit = 14.sp
    val textSizeXxl: TextUnit = 16.sp
    val textSizeXxxl: TextUnit = 18.sp
    val textSizeXxxxl: TextUnit = 20.sp
    val textSizeXxxxxl: TextUnit = 22.sp
    /**
     * Alt sizes repeat L, Xl, Xxl and Xxxxl (12, 14, 16 and 20), but they are separate constants
     * that can diverge.
     */
    val textSizeAlt: TextUnit = 12.sp
    val textSizeAltL: TextUnit = 14.sp
    val textSizeAltXl: TextUnit = 16.sp
    val textSizeAltXxl: TextUnit = 20.sp

    val avatarSize: Dp = 32.dp
    val thumbnailSize: Dp = 40.dp

    /**
     * Same value as panelHeight (156); the two are independent, so changing one leaves the other
     * unchanged.
     */
    val headerHeight: Dp = 156.dp
    val footerHeight: Dp = 50.dp
    val bannerHeight: Dp = 104.dp
    val sectionHeight: Dp = 112.dp
    val tileHeight: Dp = 129.dp
    val cardHeightXl: Dp = 120.dp
    val cardHeightMedium: Dp = 80.dp
    /**
     * Smaller than cardHeightMedium (75 against 80), so the size names do not reflect the order of
     * the values.
     */
    val cardHeightLarge: Dp = 75.dp
    val rowHeight: Dp = 57.dp
    val chipHeight: Dp = 28.dp
    val badgeSize: Dp = 28.dp
    val buttonHeight: Dp = 63.dp
    /** The rate-app row's buttons (app.rate.RateAppItem): their minimum width and text spacing. */
    val buttonMinWidth: Dp = 64.dp
    val buttonLetterSpacing: TextUnit = 0.5.sp
    val dividerHeight: Dp = 1.dp
    val spacerHeight: Dp = 30.dp
    /** Leading space of the rate-app row's feedback step, which has no image (app.rate.RateAppItem). */
    val spacerWidth: Dp = 16.dp

    /**
     * Xs, S2, S and badge icons all use 20; M and Xl both use 24.
     */
    val iconSizeXs: Dp = 20.dp
    val iconSizeS2: Dp = 20.dp
    val iconSizeS: Dp = 20.dp
    val badgeIconSize: Dp = 20.dp
    /**
     * iconSizeXl (24) is smaller than iconSizeL (32), so the names do not follow size order.
     */
    val iconSizeM: Dp = 24.dp
    val iconSizeXl: Dp = 24.dp
    val iconSizeL: Dp = 32.dp

    /** The icon of a settings row (listsettings.ListSettingsComponent), the M size. */
    val iconSize: Dp = iconSizeM

    /** A language's flag in the language dialog (app.launch.LanguageItem), the M size. */
    val flagWidth: Dp = iconSizeM

    /** Title and subtitle text of a settings row. */
    val titleFontSize: TextUnit = textSizeXxl
    val titleLineHeight: TextUnit = 20.sp
    val subtitleFontSize: TextUnit = textSizeL
    val subtitleLineHeight: TextUnit = 16.sp

    val cardWidthLarge: Dp = 75.dp

    val gapSmall: Dp = 8.dp
    val gapTiny: Dp = 5.dp

    /** Spacing of the notification header's participant column: medium side padding, the small gap above the names and between two images. */
    val spacingMd: Dp = 16.dp
    val gapXxs: Dp = 2.dp
    val spacing2xs: Dp = 4.dp

    val strokeWidth: Dp = 1.dp
    val borderWidth: Dp = 1.dp

    /**
     * Same value as textSizeXs (6), and textSizeSmall2 equals textSizeL (12).
     */
    val textSizeTiny: TextUnit = 6.sp
    val textSizeSmall2: TextUnit = 12.sp
    /**
     * In em, a different unit from the other text values.
     */
    val lineHeightEm: TextUnit = 0.4.em
    /**
     * In sp, like the text sizes.
     */
    val letterSpacing: TextUnit = 5.sp

    /**
     * A top highlight (app.match.highlights): the row's minimum height, its thumbnail's width and
     * the height the thumbnail and the text column share.
     */
    val minHeight: Dp = 80.dp
    val imageWidth: Dp = 96.dp
    val contentHeight: Dp = 54.dp

    /** A video highlight's error box is as wide as its thumbnail panel. */
    val sectionWidth: Dp = 88.dp

    /** A top video highlight: its thumbnail's size and the row's minimum height. */
    val thumbnailWidth: Dp = 96.dp
    val thumbnailHeight: Dp = 54.dp
    val componentMinHeight: Dp = 80.dp
}
