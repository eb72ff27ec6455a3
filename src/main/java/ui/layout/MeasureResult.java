package ui.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Measured width, height and alignment lines, plus placeChildren; the placement block defaults to
 * null.
 */
public interface MeasureResult {
    Map getAlignmentLines();

    int getHeight();

    default Function1 getPlacementBlock() {
        return null;
    }

    int getWidth();

    void placeChildren();
}
