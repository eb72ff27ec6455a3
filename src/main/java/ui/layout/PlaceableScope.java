package ui.layout;

public interface PlaceableScope extends z1.d_2 {
    NodeCoordinates getCoordinates();

    /**
     * The scope is also a z1.d_2, the same type that ValueTransformNode.transform receives.
     */
    void placeWithZIndex(androidx.compose.ui.layout.v_2 placeable, float z);
}
