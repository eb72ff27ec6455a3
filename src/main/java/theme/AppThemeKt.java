package theme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme.LsThemeKt;

/**
 * The app theme as decompiled composable bodies call it, with the composer and the changed and
 * default flags passed by hand: the {@code LsTheme} composable.
 */
public final class AppThemeKt {

    private AppThemeKt() {
    }

    /**
     * Draws {@code content} in the app theme; a {@code defaults} of 1 leaves the dark flag to the
     * system's night mode.
     */
    @SuppressWarnings("unchecked")
    public static void AppTheme(boolean darkTheme, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int defaults) {
        LsThemeKt.LsTheme(darkTheme, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
