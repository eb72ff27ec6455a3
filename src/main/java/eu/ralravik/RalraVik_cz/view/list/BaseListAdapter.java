package eu.ralravik.RalraVik_cz.view.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter over a list of {@link ListItem} rows: ids and view types come from the rows, and
 * subclasses build each row's view in getView.
 */
public abstract class BaseListAdapter extends BaseAdapter {

    protected final List items;
    protected final LayoutInflater inflater;
    private final int viewTypeCount;

    public BaseListAdapter(Context context, List items, int viewTypeCount) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.viewTypeCount = viewTypeCount;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ListItem getItem(int position) {
        return (ListItem) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getItemId();
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }
}
