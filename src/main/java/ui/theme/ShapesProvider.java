/*
 * Holds one static local, made by H_2.j with createShapes as its source, which LsTheme.getShapes
 * hands to the composer. That value is built from three sizes of 4, 8 and 12 dp.
 */
package ui.theme;

import l0.p0_2;

import o0.H_2;
import o0.b1_2;

import androidx.compose.ui.unit.DpKt;

public abstract class ShapesProvider {
    public static final b1_2 shapesLocal = H_2.j(() -> createShapes());

    public static final p0_2 createShapes() {
        return new p0_2(null, R.h_2.c(DpKt.getDp(4)), R.h_2.c(DpKt.getDp(8)), R.h_2.c(DpKt.getDp(12)), null, 17, null);
    }

    public static final b1_2 getShapes() {
        return shapesLocal;
    }
}
