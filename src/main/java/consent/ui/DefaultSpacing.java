/*
 * Provides one 16 dp padding constant, built with Compose's Dp helper, through a static field and
 * a getter.
 */
package consent.ui;

public final class DefaultSpacing {

    public static final DefaultSpacing INSTANCE = new DefaultSpacing();
    public static final float padding = androidx.compose.ui.unit.DpKt.getDp(16);

    public final float getPadding() {
        return padding;
    }
}
