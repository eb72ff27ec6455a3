package app.attributed;

import androidx.compose.ui.Modifier;

/**
 * Modifier factory
 * Applies different modifiers based on item index
 */
public interface ModifierFactory {

    /**
     * The index together with showDivider decides which modifier is added to mod.
     */
    Modifier apply(Modifier mod, int index, boolean showDivider);
}
