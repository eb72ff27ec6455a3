package ui.compose.locals;

import ui.layout.NodeCoordinates;

/**
 * Handed to SuspendBlock.run together with a continuation.
 */
public interface LayoutHost {
    V.c_2 getDensity();

    long getPositionOf(NodeCoordinates nodeCoordinates);

    H0.h_2 measureSize(NodeCoordinates nodeCoordinates);
}
