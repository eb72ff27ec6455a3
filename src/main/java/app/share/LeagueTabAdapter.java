/*
 * List adapter whose rows are TabRowItem objects, each building its own view.
 */
package app.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import eu.ralravik.RalraVik_cz.view.list.ListAdapter;

public final class LeagueTabAdapter extends ListAdapter {
    public LeagueTabAdapter(Context context, List list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override // eu.ralravik.RalraVik_cz.view.list.ListAdapter, android.widget.Adapter
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The item is cast to TabRowItem, so any other element type throws ClassCastException. The
        // recycled view and the parent pass straight to that row.
        return ((TabRowItem) this.items.get(position)).bindView(this.inflater, view, viewGroup);
    }
}
