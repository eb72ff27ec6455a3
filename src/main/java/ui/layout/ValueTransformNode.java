/*
 * Modifier element mapping a value to another one, given a Density.
 */
package ui.layout;

import androidx.compose.ui.Modifier;

public interface ValueTransformNode extends Modifier.Element {
    Object transform(androidx.compose.ui.unit.Density density, Object value);
}
