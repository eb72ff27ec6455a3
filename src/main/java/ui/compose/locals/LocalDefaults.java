/*
 * Holds two composition locals of SuspendBlock whose default factories return null, so a read with
 * no enclosing provider gives null and readers must handle that.
 */
package ui.compose.locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class LocalDefaults {
    /**
     * Structural equality means that providing a value equal to the current one does not
     * invalidate the readers of this local.
     */
    public static final ProvidableCompositionLocal defaultLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> createDefault());
    public static final ProvidableCompositionLocal fallbackLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> createFallback());

    public static final ProvidableCompositionLocal getDefaultLocal() {
        return defaultLocal;
    }

    public static final ProvidableCompositionLocal getFallbackLocal() {
        return fallbackLocal;
    }

    public static final SuspendBlock createDefault() {
        return null;
    }

    public static final SuspendBlock createFallback() {
        return null;
    }
}
