package ui.tokens;

import z1.h_2;
import z1.w_2;

public final class DimensionTokens {

    public static final DimensionTokens INSTANCE = new DimensionTokens();

    /**
     * Float values come from h_2.k, and long text sizes come from w_2.g; the two kinds are not
     * interchangeable.
     */
    public static final float panelWidth = h_2.k(88);
    public static final float panelHeight = h_2.k(156);

    /**
     * Text sizes are packed into a long and must be read as text units, not as plain numbers.
     */
    public static final long textSizeXs = w_2.g(6);
    public static final long textSizeS = w_2.g(8);
    public static final long textSizeM = w_2.g(10);
    public static final long textSizeL = w_2.g(12);
    public static final long textSizeXl = w_2.g(14);
    public static final long textSizeXxl = w_2.g(16);
    public static final long textSizeXxxl = w_2.g(18);
    public static final long textSizeXxxxl = w_2.g(20);
    public static final long textSizeXxxxxl = w_2.g(22);
    /**
     * Alt sizes repeat L, Xl, Xxl and Xxxxl (12, 14, 16 and 20), but they are separate constants
     * that can diverge.
     */
    public static final long textSizeAlt = w_2.g(12);
    public static final long textSizeAltL = w_2.g(14);
    public static final long textSizeAltXl = w_2.g(16);
    public static final long textSizeAltXxl = w_2.g(20);

    public static final float avatarSize = h_2.k(32);
    public static final float thumbnailSize = h_2.k(40);

    /**
     * Same value as panelHeight (156); the two are independent, so changing one leaves the other
     * unchanged.
     */
    public static final float headerHeight = h_2.k(156);
    public static final float footerHeight = h_2.k(50);
    public static final float bannerHeight = h_2.k(104);
    public static final float sectionHeight = h_2.k(112);
    public static final float tileHeight = h_2.k(129);
    public static final float cardHeightXl = h_2.k(120);
    public static final float cardHeightMedium = h_2.k(80);
    /**
     * Smaller than cardHeightMedium (75 against 80), so the size names do not reflect the order of
     * the values.
     */
    public static final float cardHeightLarge = h_2.k(75);
    public static final float rowHeight = h_2.k(57);
    public static final float chipHeight = h_2.k(28);
    public static final float badgeSize = h_2.k(28);
    public static final float buttonHeight = h_2.k(63);
    public static final float dividerHeight = h_2.k(1);
    public static final float spacerHeight = h_2.k(30);

    /**
     * Xs, S2, S and badge icons all use 20; M and Xl both use 24.
     */
    public static final float iconSizeXs = h_2.k(20);
    public static final float iconSizeS2 = h_2.k(20);
    public static final float iconSizeS = h_2.k(20);
    public static final float badgeIconSize = h_2.k(20);
    /**
     * iconSizeXl (24) is smaller than iconSizeL (32), so the names do not follow size order.
     */
    public static final float iconSizeM = h_2.k(24);
    public static final float iconSizeXl = h_2.k(24);
    public static final float iconSizeL = h_2.k(32);

    public static final float cardWidthLarge = h_2.k(75);

    public static final float gapSmall = h_2.k(8);
    public static final float gapTiny = h_2.k(5);

    public static final float strokeWidth = h_2.k(1);
    public static final float borderWidth = h_2.k(1);

    /**
     * Same value as textSizeXs (6), and textSizeSmall2 equals textSizeL (12).
     */
    public static final long textSizeTiny = w_2.g(6);
    public static final long textSizeSmall2 = w_2.g(12);
    /**
     * Built with w_2.e instead of w_2.g, so it is a different unit from the other text values.
     */
    public static final long lineHeightEm = w_2.e(0.4);
    /**
     * Stored as a text unit through w_2.g, like the text sizes.
     */
    public static final long letterSpacing = w_2.g(5);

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
