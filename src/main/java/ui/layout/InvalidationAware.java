package ui.layout;

import androidx.compose.ui.Modifier;

/**
 * Modifier element that accepts Invalidatable objects through addInvalidatable.
 */
public interface InvalidationAware extends Modifier.Element {
    void addInvalidatable(Invalidatable i);
}
