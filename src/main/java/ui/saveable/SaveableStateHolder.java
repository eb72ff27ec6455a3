package ui.saveable;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Renders content under a key and can discard that key's saved state.
 */
public interface SaveableStateHolder {

    void renderContent(Object key,  Function2 content,  Composer composer, int $changed);

    void removeState(Object key);
}
