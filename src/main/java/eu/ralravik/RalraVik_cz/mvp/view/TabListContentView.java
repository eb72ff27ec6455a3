/*
 * A ListView shows one tab's content. bind asks the AdapterFactory for an adapter, giving it the
 * current adapter and the payload. If the factory hands back the same BaseAdapter instance, the
 * view only notifies it of changes; otherwise the new adapter is installed with setAdapter.
 * Afterwards the list is made invisible when every row is a placeholder, and the optional
 * ItemVisibilityListener is told to show or hide the empty screen. setListAdapterFactory must be
 * called before the first bind.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import app.navigation2.PayloadHolder;

import tabview.TabContentListener;
import tabview.TabContentView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;

import app.presenter.AdapterFactory;
import app.eventlist5.ItemVisibilityListener;

public class TabListContentView extends ListView implements TabContentView {

    public ListAdapter adapter;
    public ItemVisibilityListener emptyScreenManager;
    public AdapterFactory listAdapterFactory;
    public TabContentListener listener;

    @Override
    public void setListener(TabContentListener listener) {
        this.listener = listener;
    }


    public TabListContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    /**
     * A view type that differs from FAKE_ROW_PLACEHOLDER returns false at once. With a count of 0
     * the loop never runs and the result is true, so an empty list is hidden as well. adapter must
     * not be null here.
     */
    public final boolean allItemsPlaceholders() {
        for (int i = 0; i < adapter.getCount(); i++) {
            int itemType = adapter.getItemViewType(i);
            if (itemType != TabListable.ViewType.FAKE_ROW_PLACEHOLDER.getTypeId()) {
                return false;
            }
        }
        return true;

    }

    public TabContentListener getListener() {
        return listener;
    }

    @Override
    public void bind(PayloadHolder sourceHolder) {
        final ListAdapter oldAdapter = adapter;
        // The previous adapter goes to the factory, which can hand it back to be reused.
        adapter = listAdapterFactory.createAdapter(oldAdapter, getContext(), sourceHolder.getPayload());

        // If the same BaseAdapter comes back, it is notified and stays attached rather than being
        // set on the list again. A new instance, or one that is not a BaseAdapter, goes through
        // setAdapter.
        if (oldAdapter == adapter && adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        } else {
            setAdapter(adapter);
        }

        // Example: an adapter with 0 rows gives true, so the list becomes INVISIBLE and
        // emptyScreenManager.onShow runs. One real row gives false, so the list becomes VISIBLE
        // and onHide runs.
        boolean hideList = allItemsPlaceholders();

        if (emptyScreenManager != null) {
            if (hideList) {
                setVisibility(INVISIBLE);
                emptyScreenManager.onShow();
            } else {
                setVisibility(VISIBLE);
                emptyScreenManager.onHide();
            }
        } else {
            if (hideList) {
                setVisibility(INVISIBLE);
            } else {
                setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Redraws the rows of the current adapter (SearchActivity calls it when the query changes).
     */
    public void refresh() {
        // instanceof is false for null, so this does nothing before the first bind or for adapters
        // that are not a BaseAdapter.
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

    public void setEmptyScreenManager(ItemVisibilityListener emptyScreenManager) {
        this.emptyScreenManager = emptyScreenManager;
    }

    public void setListAdapterFactory(AdapterFactory listAdapterFactory) {
        this.listAdapterFactory = listAdapterFactory;

    }
}
