/*
 * Declares the static composition local for ScoreboardStyles typography. Its default throws in the
 * same way as the spacings one, so a provider is required. Two text settings are also kept here,
 * and each getter returns the same static instance on every call.
 */
package ui.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;

public abstract class TypographyProvider {
    /**
     * Sets includeFontPadding to false; every caller of getTextSettings shares this one instance.
     */
    public static final PlatformTextStyle textSettings = new PlatformTextStyle(false);
    public static final LineHeightStyle fontDefaults = LineHeightStyle.Companion.getDefault();
    public static final ProvidableCompositionLocal<ScoreboardStyles> typographyLocal = CompositionLocalKt.staticCompositionLocalOf(() -> createTypography());

    public static final ScoreboardStyles createTypography() {
        CompositionLocals.throwMissingLocal("LocalLsTypography");
        throw new kotlin.KotlinNothingValueException();
    }

    public static final LineHeightStyle getFontDefaults() {
        return fontDefaults;
    }

    public static final PlatformTextStyle getTextSettings() {
        return textSettings;
    }

    public static final ProvidableCompositionLocal<ScoreboardStyles> getTypographyLocal() {
        return typographyLocal;
    }
}
