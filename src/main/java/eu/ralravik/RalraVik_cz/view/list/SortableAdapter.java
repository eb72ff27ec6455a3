/*
 * Serves list rows from a list supplied by the caller, whose elements implement SortableItem. Each
 * item supplies its own stable id, view type and inflated view. The list passed to the constructor
 * is kept and changed in place, so any holder of the same reference sees replaceItems and any
 * reordering. Neither method calls notifyDataSetChanged, so callers must do that themselves.
 */
package eu.ralravik.RalraVik_cz.view.list;

import app.ui.ViewBinderBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class SortableAdapter extends BaseAdapter {

    public interface SortableItem extends StickyHeaderHelper.HeaderAwareItem {
        long getItemId();
        int getViewType();
        View inflateView(LayoutInflater inflater, View view, ViewGroup parent);
    }

    public interface ListItemMarker extends ViewBinderBase.ViewFiller {}

    private final int NO_ID = -1;
    private final int viewTypeCount;

    protected final List items;
    protected final LayoutInflater inflater;

    public SortableAdapter(Context context, List items, int viewTypeCount) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // ListView needs at least one view type, so zero or a negative count becomes 1.
        if (viewTypeCount < 1) {
            this.viewTypeCount = 1;
        } else {
            this.viewTypeCount = viewTypeCount;
        }
        this.items = items;
    }

    @Override
    public SortableItem getItem(int position) {
        return (SortableItem) items.get(position);
    }

    /**
     * Refills the same list object rather than swapping the reference, so other holders of that
     * list stay in step.
     */
    public void replaceItems(List items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Stable ids let ListView match rows across data changes by id, so every item's getItemId must
     * be unique.
     */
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
        // Out-of-range positions give NO_ID (-1) instead of throwing, so probing one row past
        // either end is harmless.
        if (position < 0 || position >= items.size()) {
            return NO_ID;
        }
        return getItem(position).getItemId();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type must lie in 0..getViewTypeCount()-1 for ListView to recycle views
        // correctly.
        return getItem(position).getViewType();
    }
}
