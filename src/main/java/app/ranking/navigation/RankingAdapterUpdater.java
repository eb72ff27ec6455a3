/*
 * Builds or refreshes a section list adapter from a typed value that holds a SectionList.
 * createAdapter casts its generic arguments and delegates to updateAdapter. updateAdapter creates
 * a new adapter when none exists and otherwise swaps the sections on the existing one.
 */
package app.ranking.navigation;

import android.content.Context;
import android.widget.ListAdapter;

import app.model3.TypedValue2;

import app.presenter.AdapterFactory;

import sectionlist.SectionList;
import sectionlist.SectionListAdapter;

public class RankingAdapterUpdater implements AdapterFactory {

    @Override
    public ListAdapter createAdapter(ListAdapter currentAdapter, Context context, Object item) {
        return updateAdapter((SectionListAdapter) currentAdapter, context, (TypedValue2) item);
    }

    public SectionListAdapter updateAdapter(SectionListAdapter currentAdapter, Context context, TypedValue2 item) {
        SectionListAdapter adapter = currentAdapter;
        if (adapter == null) {
            adapter = new SectionListAdapter(toSections(item));
        } else {
            adapter.setSections(toSections(item));
            // Only the reuse path needs this notification, so that lists already attached to the
            // adapter redraw with the replaced sections.
            adapter.notifyDataSetChanged();
        }
        return adapter;
    }

    public final SectionList toSections(TypedValue2 item) {
        return item.getItem();
    }
}
