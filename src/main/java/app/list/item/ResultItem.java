/*
 * Wraps one search result as a list row. Its view comes from the supplied view factory and its
 * view type from the item type it was given. Clicks are forwarded, with the result data, to its
 * click listener.
 */
package app.list.item;

import app.binding.api.ViewFactory;
import app.navigation6.Navigator;
import app.search.item.SearchItem;

import eu.ralravik.RalraVik_cz.view.list.ListItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ResultItem implements ListItem {

    public final SearchItem data;
    public final ViewFactory factory;
    /**
     * Unlike the other fields this one is not final, so the reported view type can be changed
     * after construction.
     */
    public ItemViewType type;
    public final ResultClickListener clickListener;

    public ResultItem(ViewFactory factory, SearchItem data, ResultClickListener clickListener, ItemViewType type) {
        this.factory = factory;
        this.data = data;
        this.clickListener = clickListener;
        this.type = type;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
        // The factory builds the view with the parent's context and may reuse the recycled convert
        // view.
        return this.factory.create(parent.getContext(), parent, convertView, this.data);
    }

    @Override
    public long getItemId() {
        // All result rows report item id 0.
        return 0;
    }

    @Override
    public int getViewType() {
        return this.type.getViewType();
    }

    public void dispatchClick(Navigator navigator) {
        // The listener receives the raw search item and must cast it to the type it was paired
        // with.
        this.clickListener.onClick(this.data, navigator);
    }
}
