package app.table;

import z1.h_2;

public final class IconDimens {

	public static final IconDimens INSTANCE = new IconDimens();

	/**
	 * Size 40 passed through h_2.k once at class load.
	 */
	public static final float iconSize = h_2.k(40);

	public float getIconSize() {
		return iconSize;
	}

}
