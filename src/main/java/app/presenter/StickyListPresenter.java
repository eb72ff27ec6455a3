/*
 * Drives a sticky-header list view. It installs adapters that the adapter factory builds from new
 * data and switches the list and a visibility listener between the empty and non-empty states. It
 * keeps the scroll position across adapter swaps and saved state. Row clicks and header clicks go
 * to a single listener: a row click passes the clicked item and its view type, and a header click
 * on an EventListAdapter passes the section for that position. The sticky callbacks switch between
 * the real click handlers and inert ones, so clicks can be turned off without losing the listener.
 */
package app.presenter;

import app.feature.EventListAdapter;
import app.presenter.list.StickyCallbacks;
import app.presenter.list.StickyListView;
import app.executor2.PresenterState;
import app.eventlist5.ItemVisibilityListener;
import app.listener.Listener;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class StickyListPresenter implements StickyListView {
    public final AdapterFactory adapterFactory;
    public final Context context;
    /**
     * Null until the first setData, and null again after clear.
     */
    public StickyListHeadersAdapter adapter;
    public final StickyListHeadersListView listView;
    public Listener listener;
    public final ItemVisibilityListener listDecorator;
    /**
     * Pending scroll state to apply at the next adapter swap; restoreState fills it and setData
     * uses and clears it.
     */
    public Parcelable savedListState;
    public final String stateKey = "ARG_LISTVIEW_STATE";
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            Adapter adapter = parent.getAdapter();
            // Clicks that arrive before a listener is set, or on a list without an adapter, are
            // dropped.
            if (adapter != null && StickyListPresenter.this.listener != null) {
                StickyListPresenter.this.listener.onItemClick(adapter.getItem(position), adapter.getItemViewType(position));
            }
        }
    };
    public StickyListHeadersListView.OnHeaderClickListener headerClickListener = new StickyListHeadersListView.OnHeaderClickListener() {
        @Override
        public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
            EventListAdapter adapter;
            // Only an EventListAdapter knows its sections, so header clicks on other adapters do
            // nothing.
            if ((l.getAdapter() instanceof EventListAdapter) && (adapter = (EventListAdapter) l.getAdapter()) != null && StickyListPresenter.this.listener != null) {
                // The item position is mapped to its section index and the section object itself
                // is sent; for example, a row in the third section sends sections[2].
                StickyListPresenter.this.listener.onItemClick(adapter.getSections()[adapter.getSectionForPosition(itemPosition)], adapter.rowViewType(itemPosition));
            }
        }
    };
    /**
     * Header handler installed while listeners are detached; it routes to the empty onStickyClick.
     */
    public StickyListHeadersListView.OnHeaderClickListener stickyClickListener = (l, header, itemPosition, headerId, currentlySticky) -> onStickyClick(l, header, itemPosition, headerId, currentlySticky);
    public StickyCallbacks stickyCallbacks = new StickyCallbacks() {
        @Override
        public void detachListeners() {
            // Detaching removes row clicks entirely and swaps header clicks to the inert handler.
            StickyListPresenter.this.listView.setOnItemClickListener(null);
            StickyListPresenter.this.listView.setOnHeaderClickListener(StickyListPresenter.this.stickyClickListener);
        }

        @Override
        public void attachListeners() {
            StickyListPresenter.this.listView.setOnItemClickListener(StickyListPresenter.this.itemClickListener);
            StickyListPresenter.this.listView.setOnHeaderClickListener(StickyListPresenter.this.headerClickListener);
        }

        @Override
        public boolean isAttachEnabled() {
            return true;
        }
    };

    // Header clicks are ignored while the listeners are detached.
    public static void onStickyClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
    }

    public StickyListPresenter(StickyListHeadersListView listView, AdapterFactory adapterFactory, ItemVisibilityListener listDecorator) {
        this.context = listView.getContext();
        this.adapterFactory = adapterFactory;
        this.listView = listView;
        this.listDecorator = listDecorator;
        // Headers stay pinned at the top and rows draw under them, with no dividers between rows.
        listView.setDrawingListUnderStickyHeader(true);
        listView.setAreHeadersSticky(true);
        listView.setDivider(null);
    }

    @Override
    public void setData(Object data) {
        StickyListHeadersAdapter oldAdapter = this.adapter;
        // The factory receives the current adapter and may return it updated or build a new one;
        // the result must be a StickyListHeadersAdapter, or this cast fails.
        this.adapter = (StickyListHeadersAdapter) this.adapterFactory.createAdapter(this.adapter, this.context, data);
        // An empty adapter hides the list with GONE, which takes no space, and calls onShow on the
        // visibility listener; a non-empty adapter calls onHide before showing the list.
        if (this.adapter.isEmpty()) {
            this.listView.setVisibility(View.GONE);
            this.listDecorator.onShow();
        } else {
            this.listDecorator.onHide();
            this.listView.setVisibility(View.VISIBLE);
        }
        // When the factory returns the same BaseAdapter, notifying it refreshes the rows in place
        // without setting the adapter again.
        if (oldAdapter == this.adapter && (this.adapter instanceof BaseAdapter)) {
            ((BaseAdapter) this.adapter).notifyDataSetChanged();
        } else {
            // Without pending restored state, the current scroll position is captured first, so
            // swapping adapters does not move the list back to the top; pending state from
            // restoreState takes precedence.
            if (this.savedListState == null) {
                this.savedListState = this.listView.getWrappedList().onSaveInstanceState();
            }
            this.listView.setAdapter(this.adapter);
            this.listView.getWrappedList().onRestoreInstanceState(this.savedListState);
            // Cleared so that later swaps capture a fresh position instead of reusing this one.
            this.savedListState = null;
        }
        this.stickyCallbacks.refresh();
    }

    @Override
    public void hide() {
        // Unlike the empty case in setData, INVISIBLE keeps the list's space in the layout.
        this.listView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void restoreState(PresenterState state) {
        this.savedListState = ((Bundle) state.getAll()).getParcelable(stateKey);
        if (this.savedListState != null) {
            // The state is applied now and also kept, so the next adapter swap in setData applies
            // it again to the new adapter.
            this.listView.getWrappedList().onRestoreInstanceState(this.savedListState);
        } else {
            // With no saved state the list goes to the top, posted so that it runs after the
            // current work on the UI thread.
            this.listView.post(() -> scrollToTop());
        }
    }

    @Override
    public void saveState(PresenterState state) {
        Parcelable listState = this.listView.getWrappedList().onSaveInstanceState();
        ((Bundle) state.getAll()).putParcelable(stateKey, listState);
    }

    public StickyCallbacks getStickyCallbacks() {
        return this.stickyCallbacks;
    }

    public final void scrollToTop() {
        // Selecting position 0 moves the list to its first row.
        this.listView.setSelection(0);
    }

    public void clear() {
        // Dropping the adapter means the next setData passes null to the factory as the current
        // adapter.
        this.adapter = null;
        this.listView.setAdapter(null);
    }

    public void setEventListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setListener(Object listener) {
        setEventListener((Listener) listener);
    }
}
