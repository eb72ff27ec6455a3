/*
 * Singleton holding one fixed Compose Dp spacing value, readable as a static field or through the
 * instance getter.
 */
package app.news.ui;

public final class CardDimens {

    public static final CardDimens INSTANCE = new CardDimens();

    public static final float extraLargeSpacing = androidx.compose.ui.unit.DpKt.getDp(229);

    public final float getExtraLargeSpacing() {
        return extraLargeSpacing;
    }
}
