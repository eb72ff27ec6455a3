package eu.ralravik.RalraVik_cz.view.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter of a tab's row list (app.share.LeagueTabAdapter): its items are rows that give their id,
 * view type and whether they can be selected, and subclasses draw them in getView.
 */
public abstract class ListAdapter extends BaseAdapter {

    /**
     * One row of the list; bindView fills a new or recycled view.
     */
    public interface Row {
        long getItemId();

        int getViewType();

        boolean isSelectable();

        View bindView(LayoutInflater inflater, View convertView, ViewGroup parent);
    }

    /**
     * Marks a row filler that stands in for a row still to come; it gets the placeholder view type.
     */
    public interface Placeholder {
    }

    private final int NO_ID = -1;
    private final int viewTypeCount;

    protected final List items;
    protected final LayoutInflater inflater;

    public ListAdapter(Context context, List items, int viewTypeCount) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.viewTypeCount = viewTypeCount < 1 ? 1 : viewTypeCount;
        this.items = items;
    }

    /**
     * Replaces the rows in place and redraws the list.
     */
    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Row getItem(int position) {
        return (Row) items.get(position);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public long getItemId(int position) {
        if (position < 0 || position >= items.size()) {
            return NO_ID;
        }
        return getItem(position).getItemId();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).isSelectable();
    }
}
