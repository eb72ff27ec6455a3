/*
 * Builds or refreshes the event list adapter. It asks the RequestProvider for settings, fetches a
 * data source for them from the ListDataProvider, and either creates an adapter or swaps the
 * source into the previous one. Unless the style is "baseline" or empty, it also binds status with
 * the stored row builder, context and mode.
 */
package app.eventlist2;

import android.content.Context;
import android.widget.ListAdapter;

import app.eventlist3.ListDataProvider;

import app.event.model.EventContext;

import app.eventlist5.EventRowBuilder;

import app.feature.EventListAdapter;

import app.presenter.AdapterFactory;

public final class ListAdapterFactory implements AdapterFactory {

    public final RequestProvider provider;
    public final EventRowBuilder styleSource;
    public final int mode;
    public final EventContext config;
    public final String style;

    public ListAdapterFactory(RequestProvider provider, int mode, EventContext config, EventRowBuilder styleSource, String style) {
        this.provider = provider;
        this.styleSource = styleSource;
        this.mode = mode;
        this.config = config;
        this.style = style;
    }

    @Override // app.presenter.AdapterFactory
    public ListAdapter createAdapter(ListAdapter prev, Context ctx, Object provider) {
        // Callers must pass an EventListAdapter or null, and a ListDataProvider; other types throw
        // ClassCastException.
        return buildAdapter((EventListAdapter) prev, ctx, (ListDataProvider) provider);
    }

    public EventListAdapter buildAdapter(EventListAdapter adapter, Context context, ListDataProvider provider) {
        EventListAdapter.EventListDataSource dataSource = provider.getEventList(this.provider.createRequest());
        // Reusing the previous adapter keeps the same instance attached to the list and only
        // replaces its data.
        if (adapter == null) {
            adapter = new EventListAdapter(context, null, dataSource, 0);
        } else {
            adapter.setDataSource(dataSource);
        }
        // The style must be non-null, because equals is called on it directly.
        if (!this.style.equals("baseline") && !this.style.isEmpty()) {
            provider.bindStatus(this.styleSource, this.config, this.mode);
        }
        return adapter;
    }
}
