/*
 * IntrinsicMeasurable that can also be measured with packed long constraints into a Placeable.
 */
package ui.layout;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Placeable;

public interface ConstraintMeasurable extends IntrinsicMeasurable {
    Placeable measure(long constraints);
}
