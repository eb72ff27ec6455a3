/*
 * Declares a hook that derives a Modifier from a base modifier, an index and a selected flag.
 */
package tabs3;

import androidx.compose.ui.Modifier;

public interface ModifierTransform {
    Modifier applyModifier(Modifier modifier, int index, boolean selected);
}
