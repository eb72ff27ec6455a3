/*
 * Declares the static composition local for Spacings with a default that never yields a value.
 * createSpacings reports the local by name and then throws, so reading spacings fails unless a
 * provider above supplies them.
 */
package ui.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SpacingsProvider {
    public static final ProvidableCompositionLocal<Spacings> spacingsLocal = CompositionLocalKt.staticCompositionLocalOf(() -> createSpacings());

    public static final Spacings createSpacings() {
        CompositionLocals.throwMissingLocal("LocalLsSpacings");
        throw new kotlin.KotlinNothingValueException();
    }

    public static final ProvidableCompositionLocal<Spacings> getSpacings() {
        return spacingsLocal;
    }
}
