package app.table;

import androidx.compose.ui.unit.DpKt;

public final class IconDimens {

	public static final IconDimens INSTANCE = new IconDimens();

	/**
	 * Size 40 passed through DpKt.getDp once at class load.
	 */
	public static final float iconSize = DpKt.getDp(40);

	public float getIconSize() {
		return iconSize;
	}

}
