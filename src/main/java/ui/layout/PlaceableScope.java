package ui.layout;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

public interface PlaceableScope extends Density {
    LayoutCoordinates getCoordinates();

    /**
     * The scope is also a Density, the same type that ValueTransformNode.transform receives.
     */
    void placeWithZIndex(Placeable placeable, float z);
}
