package ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing scale of the composition, read through LsTheme.spacings. The size steps follow the
 * app's spacing scale (small 8, medium 16, extra large 32); the letter steps o, p and q are the
 * hairline, 2 and 4 steps below it, and k the 8 step. Items in a row sit itemGap apart, and rows keep sidePadding from the screen edges. Every value has a default, so Spacings() builds the full set. Rating badges come
 * in a medium and a small size (height, minimum width, icon), with their indicator offset from the corner.
 */
class Spacings(
    val o: Dp = 1.dp,
    val p: Dp = 2.dp,
    val q: Dp = 4.dp,
    val k: Dp = 8.dp,
    val xxs: Dp = 2.dp,
    val tiny: Dp = 4.dp,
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
    val titleEndPadding: Dp = 16.dp,
    val endPadding: Dp = 16.dp,
    val logoStartPadding: Dp = 16.dp,
    val titleBottom: Dp = 8.dp,
    val subtitleBottom: Dp = 16.dp,
    val headerBottom: Dp = 16.dp,
    val headerMinHeight: Dp = 56.dp,
    val tableHeaderHeight: Dp = 32.dp,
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
    /** The corner triangle of a form badge marking a result after extra time. */
    val formIconSize: Dp = 6.dp,
    val liveTextGap: Dp = 4.dp,
    /** The gap between a match incident box's icons and its text. */
    val incidentGap: Dp = 2.dp,
    val redCardStart: Dp = 4.dp,
    val redCardHeight: Dp = 12.dp,
    val classicOddsSpacing: Dp = 4.dp,
    val noDrawOddsSpacing: Dp = 8.dp,
    /** The gap between the odds cells of a row, and between the rows of an odds list. */
    val oddsCellSpacing: Dp = 4.dp,
    val columnSpacing: Dp = 8.dp,
    val itemGap: Dp = 8.dp,
    /** The small gap between the lines of a match row and between a participant name and its score. */
    val compact: Dp = 4.dp,
    /** The hairline gap inside a match row badge, between its edge and its text. */
    val mini: Dp = 2.dp,
    /** The gap before a table row's value cells. */
    val valueGap: Dp = 8.dp,
    val selectSpacing: Dp = 8.dp,
    val sidePadding: Dp = 16.dp,
    val cellSpacing: Dp = 4.dp,
    val rowSpacing: Dp = 8.dp,
    /** A table row's height, and the gap between its columns. */
    val rowHeight: Dp = 40.dp,
    val columnGap: Dp = 8.dp,
    val topSpacing: Dp = 8.dp,
    val dp8: Dp = 8.dp,
    val verticalPadding: Dp = 8.dp,
    val dialogTopPadding: Dp = 16.dp,
    val indent: Dp = 16.dp,
    val skeletonHeight: Dp = 12.dp,
    val buttonTextPadding: Dp = 16.dp,
    val three: Dp = 12.dp,
    val value: Dp = 16.dp,
    val fourX: Dp = 16.dp,
    val containerPadding: Dp = 8.dp,
    val sectionSpacing: Dp = 16.dp,
    val labelSpacing: Dp = 8.dp,
    val badgeHeightMedium: Dp = 20.dp,
    val badgeHeightSmall: Dp = 16.dp,
    val badgeMinWidthMedium: Dp = 32.dp,
    val badgeMinWidthSmall: Dp = 24.dp,
    val iconSizeMedium: Dp = 12.dp,
    val iconSizeSmall: Dp = 10.dp,
    val indicatorOffset: Dp = 2.dp,
    /**
     * A table legend: its top padding; the size of its colour and icon markers, also its bottom
     * padding; a row's side and top padding, the top one also the gap after a marker; and the
     * compact start padding of its right column, also the colour markers' corner radius.
     */
    val footerTop: Dp = 8.dp,
    val markerSize: Dp = 12.dp,
    val rowSide: Dp = 16.dp,
    val rowTop: Dp = 8.dp,
    val rowSideCompact: Dp = 2.dp,
    /** A participant subheader row (flag and country): its side and top/bottom padding, and the gap after the flag. */
    val contentPaddingHorizontal: Dp = 16.dp,
    val contentPaddingVertical: Dp = 8.dp,
    val iconTextSpacing: Dp = 8.dp,
    /** A participant header skeleton: its start padding, and the gap between its two text lines. */
    val edgePadding: Dp = 16.dp,
    val lineGap: Dp = 4.dp,
    /**
     * A highlight's rounded container (app.match.highlights): the inner margin around its
     * thumbnail and text (a smaller one at the end), the gaps of a video highlight's row and its
     * top and bottom padding.
     */
    val inset: Dp = 12.dp,
    val insetEnd: Dp = 8.dp,
    val gapSmall: Dp = 4.dp,
    val gapMedium: Dp = 16.dp,
    val containerVerticalPadding: Dp = 12.dp,
    /** The gap between a video highlight's thumbnail and its texts. */
    val headerHeight: Dp = 12.dp,
    /**
     * An odds row: its side and top/bottom padding and the gap inside it, the gap between its cells,
     * the gap above the rows and under the tabs of an odds widget, the side padding inside a cell, and
     * the width range of a cell's movement indicator (its arrow is 12).
     */
    val rowHorizontalPadding: Dp = 16.dp,
    val rowVerticalPadding: Dp = 4.dp,
    val rowContentGap: Dp = 4.dp,
    val cellGap: Dp = 4.dp,
    val sectionGap: Dp = 8.dp,
    val gapTiny: Dp = 4.dp,
    val indicatorMinWidth: Dp = 12.dp,
    val indicatorMaxWidth: Dp = 16.dp,
    val componentSpacing: Dp = 8.dp,
    /**
     * A results table (ui.matchsummary): the start padding of its labels, the gap before a label's
     * subtitle and before the value columns, and the end padding after them.
     */
    val xSmall: Dp = 4.dp,
    val xMedium: Dp = 8.dp,
    val xLarge: Dp = 16.dp,
    /**
     * A results table's value cell: the size of a legend's colour badge and of the serve icon, the
     * gap before (and above) a set's tiebreak points, and the end padding of a set without them (dp).
     */
    val legendSize: Dp = 20.dp,
    val serveIconSize: Dp = 12.dp,
    val tiebreakSpacing: Dp = 2.dp,
    val tiebreakEndPadding: Int = 4,
    /**
     * A match participant header (ui.headers.detail): the gap above its name and between its lines
     * and icons, the gap before its icons, and the size of a jersey icon.
     */
    val contentGap: Dp = 4.dp,
    val groupGap: Dp = 8.dp,
    val jerseySize: Dp = 16.dp,
    /**
     * A match subheader (country flag and competition): its height, its side padding and arrow
     * size, the gap before the competition, and the flag's width.
     */
    val subheaderHeight: Dp = 32.dp,
    val xl: Dp = 16.dp,
    val xxl: Dp = 20.dp,
    val xxxl: Dp = 24.dp,
    /**
     * A lineup list row's side's start and end padding and its top/bottom padding; the lineup
     * field's padding around its lines and between its halves, its players' padding inside the
     * field, and its average rating badges' padding from the field's corners.
     */
    val paddingStart: Dp = 16.dp,
    val paddingEnd: Dp = 8.dp,
    val paddingVertical: Dp = 8.dp,
    val fieldPadding: Dp = 8.dp,
    val lineupsPadding: Dp = 12.dp,
    val ratingPadding: Dp = 8.dp,
    /** A substitution row side's end padding, and the gap between its name, incidents and rating. */
    val contentEndPadding: Dp = 8.dp,
    val spacing4: Dp = 4.dp,
)
