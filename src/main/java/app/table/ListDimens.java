/*
 * Holds top and bottom list paddings, both DpKt.getDp(24), computed once in the static initializer
 * and returned by getters on INSTANCE.
 */
package app.table;

import androidx.compose.ui.unit.DpKt;

public final class ListDimens {

	public final static ListDimens INSTANCE = new ListDimens();

	public final static float topPadding;
	public final static float bottomPadding;

	static {
		// Both paddings use the same size, 24, passed through DpKt.getDp.
		float size = 24;
		topPadding = DpKt.getDp(size);
		bottomPadding = DpKt.getDp(size);
	}

	public float getTopPadding() {
		return topPadding;
	}

	public float getBottomPadding() {
		return bottomPadding;
	}
}
