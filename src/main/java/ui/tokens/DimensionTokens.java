/*
 * Collects fixed Compose layout sizes as static constants, each computed once when the class
 * loads. Lengths come from DpKt.getDp and are kept as raw float Dp values, while text sizes come
 * from TextUnitKt.getSp or getEm and are kept as packed long TextUnit values, so a float and a
 * long must not be swapped when passing them on. The getters on the singleton INSTANCE return the
 * same static values; only some fields have a getter, and the rest are read directly.
 */
package ui.tokens;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class DimensionTokens {

    public static final DimensionTokens INSTANCE = new DimensionTokens();

    /**
     * With panelWidth at 88 and panelHeight at 156, a panel is about 1.77 times taller than it is
     * wide (156 / 88).
     */
    public static final float panelWidth = DpKt.getDp(88);
    public static final float panelHeight = DpKt.getDp(156);

    /**
     * A ladder of sp sizes rising by 2 from 6 to 22: Xs is 6, S is 8, M is 10, and so on up to
     * Xxxxxl at 22.
     */
    public static final long textSizeXs = TextUnitKt.getSp(6);
    public static final long textSizeS = TextUnitKt.getSp(8);
    public static final long textSizeM = TextUnitKt.getSp(10);
    public static final long textSizeL = TextUnitKt.getSp(12);
    public static final long textSizeXl = TextUnitKt.getSp(14);
    public static final long textSizeXxl = TextUnitKt.getSp(16);
    public static final long textSizeXxxl = TextUnitKt.getSp(18);
    public static final long textSizeXxxxl = TextUnitKt.getSp(20);
    public static final long textSizeXxxxxl = TextUnitKt.getSp(22);
    /**
     * The Alt series overlaps the main ladder: textSizeAlt equals textSizeL at 12 sp and
     * textSizeAltXxl equals textSizeXxxxl at 20 sp, but they are separate fields, so changing one
     * leaves the other as it is.
     */
    public static final long textSizeAlt = TextUnitKt.getSp(12);
    public static final long textSizeAltL = TextUnitKt.getSp(14);
    public static final long textSizeAltXl = TextUnitKt.getSp(16);
    public static final long textSizeAltXxl = TextUnitKt.getSp(20);

    public static final float avatarSize = DpKt.getDp(32);
    public static final float thumbnailSize = DpKt.getDp(40);

    /**
     * Repeats panelHeight's 156 dp as an independent constant.
     */
    public static final float headerHeight = DpKt.getDp(156);
    public static final float footerHeight = DpKt.getDp(50);
    public static final float bannerHeight = DpKt.getDp(104);
    public static final float sectionHeight = DpKt.getDp(112);
    public static final float tileHeight = DpKt.getDp(129);
    public static final float cardHeightXl = DpKt.getDp(120);
    public static final float cardHeightMedium = DpKt.getDp(80);
    /**
     * cardHeightLarge at 75 dp is smaller than cardHeightMedium at 80 dp, and it matches
     * cardWidthLarge, so a card using both is square.
     */
    public static final float cardHeightLarge = DpKt.getDp(75);
    public static final float rowHeight = DpKt.getDp(57);
    public static final float chipHeight = DpKt.getDp(28);
    public static final float badgeSize = DpKt.getDp(28);
    public static final float buttonHeight = DpKt.getDp(63);
    public static final float dividerHeight = DpKt.getDp(1);
    public static final float spacerHeight = DpKt.getDp(30);

    /**
     * Four constants share 20 dp; changing one does not change the others.
     */
    public static final float iconSizeXs = DpKt.getDp(20);
    public static final float iconSizeS2 = DpKt.getDp(20);
    public static final float iconSizeS = DpKt.getDp(20);
    public static final float badgeIconSize = DpKt.getDp(20);
    public static final float iconSizeM = DpKt.getDp(24);
    public static final float iconSizeXl = DpKt.getDp(24);
    public static final float iconSizeL = DpKt.getDp(32);

    public static final float cardWidthLarge = DpKt.getDp(75);

    public static final float gapSmall = DpKt.getDp(8);
    public static final float gapTiny = DpKt.getDp(5);

    /**
     * strokeWidth and borderWidth are both 1 dp, the same as dividerHeight.
     */
    public static final float strokeWidth = DpKt.getDp(1);
    public static final float borderWidth = DpKt.getDp(1);

    public static final long textSizeTiny = TextUnitKt.getSp(6);
    public static final long textSizeSmall2 = TextUnitKt.getSp(12);
    /**
     * Measured in em, relative to the font size: with a 12 sp font this gives 0.4 × 12 = 4.8 sp.
     */
    public static final long lineHeightEm = TextUnitKt.getEm(0.4);
    /**
     * Given in sp rather than em, so it stays at 5 sp whatever the font size.
     */
    public static final long letterSpacing = TextUnitKt.getSp(5);

    public final float getPanelWidth() {
        return panelWidth;
    }

    public final float getPanelHeight() {
        return panelHeight;
    }

    public final long getTextSizeXs() {
        return textSizeXs;
    }

    public final long getTextSizeM() {
        return textSizeM;
    }

    public final long getTextSizeL() {
        return textSizeL;
    }

    public final long getTextSizeXl() {
        return textSizeXl;
    }

    public final long getTextSizeAlt() {
        return textSizeAlt;
    }

    public final long getTextSizeAltL() {
        return textSizeAltL;
    }

    public final long getTextSizeAltXxl() {
        return textSizeAltXxl;
    }

    public final float getAvatarSize() {
        return avatarSize;
    }

    public final float getHeaderHeight() {
        return headerHeight;
    }

    public final float getFooterHeight() {
        return footerHeight;
    }

    public final float getBannerHeight() {
        return bannerHeight;
    }

    public final float getSectionHeight() {
        return sectionHeight;
    }

    public final float getCardHeightXl() {
        return cardHeightXl;
    }

    public final float getCardHeightMedium() {
        return cardHeightMedium;
    }

    public final float getRowHeight() {
        return rowHeight;
    }

    public final float getChipHeight() {
        return chipHeight;
    }

    public final float getButtonHeight() {
        return buttonHeight;
    }

    public final float getDividerHeight() {
        return dividerHeight;
    }

    public final float getIconSizeXs() {
        return iconSizeXs;
    }

    public final float getIconSizeS() {
        return iconSizeS;
    }

    public final float getIconSizeM() {
        return iconSizeM;
    }

    public final float getIconSizeXl() {
        return iconSizeXl;
    }

    public final float getIconSizeL() {
        return iconSizeL;
    }

    public final float getCardWidthLarge() {
        return cardWidthLarge;
    }

    public final float getGapSmall() {
        return gapSmall;
    }

    public final float getGapTiny() {
        return gapTiny;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    public final float getBorderWidth() {
        return borderWidth;
    }

    public final long getLineHeightEm() {
        return lineHeightEm;
    }

    public final long getLetterSpacing() {
        return letterSpacing;
    }
}
