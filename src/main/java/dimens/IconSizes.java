/*
 * A single fixed 60 dp icon size, readable as a constant or through a getter on INSTANCE.
 */
package dimens;

import androidx.compose.ui.unit.DpKt;

public final class
IconSizes {

	public static final
	IconSizes
	INSTANCE = new
	IconSizes();

	public static final
	float ICON_SIZE = DpKt.getDp(
		60
	);

	public final float getIconSize() {

		return
		ICON_SIZE;
	}
}
