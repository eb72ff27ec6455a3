/*
 * Turns the fragment's list data into adapter rows for the league list. Every build starts with
 * two spacer rows: one of height 0 and one as tall as the header plus the menu. The caller's items
 * follow these spacers. createAdapter reuses the adapter it is given, or makes a new one when that
 * is null, and in both cases replaces its items with a fresh list. Spacer heights are read from
 * the HeightProvider each time a spacer view is filled, not when the rows are built.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import app.presenter.AdapterFactory;
import app.config.AppConfig;
import app.feature.ResourceIdsA;
import app.share.LeagueTabAdapter;
import app.share.TabRowItem;
import app.ui.EventRowHelper;
import app.ui.ViewBinderBase;

import app.navigation6.Navigator;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;
import eu.ralravik.RalraVik_cz.view.list.ListRowBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Built by the fragment with its sport id, its measured-height callbacks, the tab list callbacks,
 * its config and its navigator. All of these are passed unchanged into each TabRowItem.
 */
public final class ListAdapterFactory implements AdapterFactory {

    public final int sportId;

    public final HeightProvider heightCallbacks;

    public final EventRowHelper.SelectionListener sectionCallback;

    public final AppConfig dataProvider;

    public final Navigator router;

    public ListAdapterFactory(int sportId, HeightProvider heightCallbacks, EventRowHelper.SelectionListener sectionCallback,
                              AppConfig dataProvider, Navigator router) {
        this.sportId = sportId;
        this.heightCallbacks = heightCallbacks;
        this.sectionCallback = sectionCallback;
        this.dataProvider = dataProvider;
        this.router = router;
    }

    /**
     * existing must be a LeagueTabAdapter or null, and data must be a List whose elements are
     * ViewFiller instances; otherwise a ClassCastException is thrown.
     */
    @Override
    public ListAdapter createAdapter(ListAdapter existing, Context context, Object data) {
        return updateAdapter((LeagueTabAdapter) existing, context, (List) data);
    }

    /**
     * Inserts the two spacers at positions 0 and 1, ahead of anything already in headers. Existing
     * items shift down, but their indexes are not renumbered.
     */
    public final void addHeaderRows(List<TabRowItem> headers, Context context) {
        ListRowBinder.SimpleViewFiller collapsedView = new ListRowBinder.SimpleViewFiller() {
            @Override
            public View fillView(ViewBinderBase.ViewSourceProvider viewSourceProvider) {
                final LayoutInflater inflater = viewSourceProvider.getInflater();
                final View view = inflater.inflate(ResourceIdsA.spacerLayout, viewSourceProvider.getParent(), false);
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The collapsed spacer takes no vertical space.
                layoutParams.height = 0;

                return view;
            }
        };

        ListRowBinder.SimpleViewFiller expandedView = new ListRowBinder.SimpleViewFiller() {
            @Override
            public View fillView(ViewBinderBase.ViewSourceProvider viewSourceProvider) {
                final LayoutInflater inflater = viewSourceProvider.getInflater();
                final View view = inflater.inflate(ResourceIdsA.spacerLayout, viewSourceProvider.getParent(), false);
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Example: a header measured at 120 px and a menu at 48 px give a 168 px spacer.
                // Before layout both heights can be 0.
                layoutParams.height = heightCallbacks.getHeaderHeight() + heightCallbacks.getFooterHeight();

                return view;
            }
        };

        headers.add(0, new TabRowItem(0, collapsedView, context, sportId, dataProvider, router, sectionCallback));
        headers.add(1, new TabRowItem(1, expandedView, context, sportId, dataProvider, router, sectionCallback));
    }

    public final List<TabRowItem> buildItems(Context context, List data) {
        List<TabRowItem> items = new ArrayList<>();
        addHeaderRows(items, context);
        // Data rows are numbered after the spacers, so the first data element gets index 2. Empty
        // data leaves only the two spacers.
        int index = items.size();
        for (Object object : data) {
            // Each data element is cast to ViewFiller, so any other element type throws here.
            items.add(new TabRowItem(index++, (ViewBinderBase.ViewFiller) object, context, sportId, dataProvider, router, sectionCallback));
        }
        return items;
    }

    public LeagueTabAdapter updateAdapter(LeagueTabAdapter oldAdapter, Context context, List data) {
        if(oldAdapter == null) {
            // A new adapter gets one view type per TabListable.ViewType constant.
            oldAdapter = new LeagueTabAdapter(context, new ArrayList<TabRowItem>(),
                    TabListable.ViewType.values().length);
        }
        final List<TabRowItem> items = buildItems(context, data);
        // The whole item list is replaced on every update, not merged with the old one.
        oldAdapter.setItems(items);
        return oldAdapter;
    }

    /**
     * Supplies the heights that size the expanded spacer.
     */
    public interface HeightProvider {
        int getHeaderHeight();
        int getFooterHeight();
    }

}
