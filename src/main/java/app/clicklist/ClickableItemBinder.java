/*
 * Inflates the clickable item layout for a holder and, only when a callback is already set, wires
 * a click listener that forwards taps to it.
 */
package app.clicklist;

import app.feature.ResourceIdsA;

import app.ui.ViewBinderBase;

import android.view.LayoutInflater;
import android.view.View;

public class ClickableItemBinder implements ViewBinderBase.ViewMarker {

	public static ClickCallback getClickCallback(ClickableItemBinder clickableItemBinder) {
		return clickableItemBinder.clickCallback;
	}

	public ClickCallback clickCallback;

	@Override
	public View createView(ViewBinderBase.WeakViewHolder weakViewHolder) {
		LayoutInflater inflater = weakViewHolder.getInflater();
		// Passing false lets the parent size the view without adding it, so the caller decides
		// where it is attached.
		View view = inflater.inflate(ResourceIdsA.clickableItemLayout, weakViewHolder.getParent(), false);
		// The callback is checked once, at creation, but the listener reads the field again on
		// every click, so the callback in place at tap time is the one that runs.
		if (clickCallback != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					getClickCallback(ClickableItemBinder.this).onClicked();
				}
			});
		}
		return view;
	}
}
