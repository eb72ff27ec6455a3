/*
 * Holds one fixed 91 dp size, shared through a single static instance.
 */
package app.dimen;

import androidx.compose.ui.unit.DpKt;

public final class DimenProvider {

	public static final DimenProvider INSTANCE = new DimenProvider();
	public static final float DIMENSION = DpKt.getDp(91);

	public float getDimension() {
		return DIMENSION;
	}

}
