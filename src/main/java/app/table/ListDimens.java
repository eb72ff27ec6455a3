package app.table;

import z1.h_2;

public final class ListDimens {

	public final static ListDimens INSTANCE = new ListDimens();

	public final static float topPadding;
	public final static float bottomPadding;

	static {
		// Both paddings use the same size, 24, passed through h_2.k.
		float size = 24;
		topPadding = h_2.k(size);
		bottomPadding = h_2.k(size);
	}

	public float getTopPadding() {
		return topPadding;
	}

	public float getBottomPadding() {
		return bottomPadding;
	}
}
