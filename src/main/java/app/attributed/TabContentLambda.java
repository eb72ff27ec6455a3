/*
 * Captures the arguments of a HeaderBinding.render call so it can run later as a two-argument
 * Compose function, with the Composer and change flags supplied at call time.
 */
package app.attributed;

import androidx.compose.ui.Modifier;

import article.ArticleSlot;

import foundation.Insets;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class TabContentLambda implements Function2 {
	public final long containerColor;
	public final ArticleSlot style;
	public final Function2 icon;
	public final long contentColor;
	public final float alpha;
	public final Modifier modifier;
	public final Insets insets;
	public final Function2 label;
	public final int flags;
	public final int tabIndex;
	public final int flags2;

	/**
	 * Arguments are stored by position, not by name: in order they go to tabIndex, alpha, style,
	 * modifier, insets, containerColor, contentColor, label, icon, flags and flags2. That is also
	 * the order invoke forwards them to render.
	 */
	public TabContentLambda(int idx, float alpha, ArticleSlot label, Modifier modifierToUse, Insets iconPosition, long unselectedContentColor, long selectedContentColor, Function2 icon, Function2 iconPosition2, int flags, int i) {
		this.tabIndex = idx;
		this.alpha = alpha;
		this.style = label;
		this.modifier = modifierToUse;
		this.insets = iconPosition;
		this.containerColor = unselectedContentColor;
		this.contentColor = selectedContentColor;
		this.label = icon;
		this.icon = iconPosition2;
		this.flags = flags;
		this.flags2 = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The second argument must be an Integer, not just any Number, or the cast throws
		// ClassCastException.
		return HeaderBinding.render(
				tabIndex,
				alpha,
				style,
				modifier,
				insets,
				containerColor,
				contentColor,
				label,
				icon,
				flags,
				flags2,
				(Composer) obj,
				((Integer) obj2).intValue()
		);
	}
}
