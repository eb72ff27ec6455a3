/*
 * Adapts a list of EventRowFactory entries to EventListDataSource, where each entry supplies its
 * own row type and fills its own view. createView builds a new EventRowHolder on every call and
 * binds it to the recycled view and the parent. The entry at that position then returns the
 * finished view.
 */
package app.eventlist3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.feature.EventListAdapter.EventListDataSource;
import app.feature.EventListAdapter.EventRowFactory;
import app.feature.EventListAdapter.EventRowHolder;
import app.feature.ListRow;
import app.ui.ViewBinderBase.WeakViewHolder;

import java.util.List;

public class ItemListAdapter implements EventListDataSource {
	public final List items;

	public ItemListAdapter(List items) {
		// The list is kept by reference, so later changes to it show up in the count and in the
		// positions.
		this.items = items;
	}

	@Override
	public int getCount2() {
		return items.size();
	}

	@Override
	public boolean isEmpty() {
		return items.isEmpty();
	}

	@Override
	public View createView(final int position, Context context, ViewGroup viewGroup, View view) {
		WeakViewHolder baseViewHolder = new EventRowHolder(LayoutInflater.from(context), context.getResources(), context, null, 0);
		baseViewHolder.bind(view, viewGroup, LayoutInflater.from(context));
		return ((EventRowFactory) items.get(position)).fillView(baseViewHolder);
	}

	@Override
	public ListRow getRowAt(int position) {
		return ((EventRowFactory) items.get(position)).getViewType();
	}

	@Override
	public EventRowFactory getItem(int position) {
		// Each accessor casts the entry, so a list element that is not an EventRowFactory throws
		// ClassCastException.
		return (EventRowFactory) items.get(position);
	}
}
