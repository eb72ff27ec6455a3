/*
 * Modifier element whose onCoordinatesChanged receives a node's LayoutCoordinates.
 */
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface CoordinatesListener extends Modifier.Element {
    void onCoordinatesChanged(LayoutCoordinates nodeCoordinates);
}
