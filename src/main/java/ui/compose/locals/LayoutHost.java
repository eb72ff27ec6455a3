/*
 * Gives access to a Density, plus a position and a Rect for given LayoutCoordinates.
 */
package ui.compose.locals;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface LayoutHost {
    androidx.compose.ui.unit.Density getDensity();

    long getPositionOf(LayoutCoordinates nodeCoordinates);

    androidx.compose.ui.geometry.Rect measureSize(LayoutCoordinates nodeCoordinates);
}
