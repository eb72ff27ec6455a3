/*
 * Collects a sticky-header list view, an adapter factory, a selector and an optional visibility
 * listener, then builds a StickyListPresenter from them. Every setter except setDecorator returns
 * the builder for chaining. build checks the required parts and applies the selector to the list
 * view before handing everything to the presenter.
 */
package app.presenter;

import android.graphics.drawable.ColorDrawable;

import app.resources3.DrawableIds;
import app.eventlist5.ItemVisibilityListener;
import app.eventlist5.NoOpItemVisibilityListener;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class StickyListBuilder {
    public StickyListHeadersListView listView;
    public AdapterFactory adapterFactory;
    public ItemVisibilityListener decorator;
    /**
     * Defaults to the app's list selector; setting 0 requests no visible selector.
     */
    public int selectorResId = DrawableIds.listSelector;

    public StickyListBuilder setListView(StickyListHeadersListView listView) {
        this.listView = listView;
        return this;
    }

    public StickyListBuilder setAdapterFactory(AdapterFactory adapterFactory) {
        this.adapterFactory = adapterFactory;
        return this;
    }

    public StickyListBuilder setSelectorResId(int selectorResId) {
        this.selectorResId = selectorResId;
        return this;
    }

    public void setDecorator(ItemVisibilityListener decorator) {
        this.decorator = decorator;
    }

    public StickyListPresenter build() {
        boolean hasAdapterFactory = this.adapterFactory != null;
        boolean hasListView = this.listView != null;
        // Both the list view and the adapter factory are required, and the message reports which
        // of them is missing.
        if (!hasListView || !hasAdapterFactory) {
            throw new IllegalArgumentException("Builder hasn't set expected arguments" + "hasAdapterFactory(" + hasAdapterFactory + ")," + "hasListView(" + hasListView + ")");
        }
        if (this.selectorResId != 0) {
            this.listView.setSelector(this.selectorResId);
        } else {
            // Color 0 is fully transparent, so pressed rows show no highlight.
            this.listView.setSelector(new ColorDrawable(0));
        }
        if (this.decorator == null) {
            // Falls back to a listener that does nothing, so the presenter can call it without a
            // null check.
            this.decorator = new NoOpItemVisibilityListener();
        }
        return new StickyListPresenter(this.listView, this.adapterFactory, this.decorator);
    }
}
