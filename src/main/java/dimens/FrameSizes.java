/*
 * Fixed 60 dp width and height, exposed as static constants and as getters on the shared INSTANCE;
 * the two sizes are equal, so the frame is square.
 */
package dimens;

import androidx.compose.ui.unit.DpKt;

public final class
FrameSizes {

	public static final
	FrameSizes
	INSTANCE = new
	FrameSizes();

	public static final
	float WIDTH =
	DpKt.getDp(
		60
	);

	public static final
	float HEIGHT =
	DpKt.getDp(
		60
	);

	public final float getWidth() {

		return
		WIDTH;
	}

	public final float getHeight() {

		return
		HEIGHT;
	}
}
