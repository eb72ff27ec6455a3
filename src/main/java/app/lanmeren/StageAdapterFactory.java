/*
 * Builds or refreshes the list adapter for a tournament template's stages. Each call fetches a
 * fresh data source from the ListDataProvider using the stored template id, sport id and
 * ViewFactory. With no current adapter it creates a new one; otherwise it swaps the source into
 * the existing adapter.
 */
package app.lanmeren;

import android.content.Context;
import android.widget.ListAdapter;

import app.binding.api.ViewFactory;
import app.eventlist3.ListDataProvider;
import app.feature.EventListAdapter;
import app.presenter.AdapterFactory;

public final class StageAdapterFactory implements AdapterFactory {

    public final String templateId;
    public final ViewFactory sorting;
    public final int sportId;

    public StageAdapterFactory(String templateId, int sportId, ViewFactory sorting) {
        this.templateId = templateId;
        this.sorting = sorting;
        this.sportId = sportId;
    }

    @Override
    public ListAdapter createAdapter(ListAdapter current, Context context, Object dataProvider) {
        // Casts all three arguments, so an adapter or provider of another type throws
        // ClassCastException.
        return buildAdapter((EventListAdapter) current, context, (ListDataProvider) dataProvider);
    }

    public EventListAdapter buildAdapter(EventListAdapter listAdapter, Context context, ListDataProvider dataProvider) {
        EventListAdapter.EventListDataSource dataSource = dataProvider.getTournamentTemplateList(templateId, sportId, sorting);

        if (listAdapter == null) {
            return new EventListAdapter(context, null, dataSource, sportId);
        } else {
            listAdapter.setDataSource(dataSource);
            // The reused adapter is returned only after it has been notified, so its views reflect
            // the new source.
            listAdapter.notifyDataSetChanged();
            return listAdapter;
        }
    }
}
