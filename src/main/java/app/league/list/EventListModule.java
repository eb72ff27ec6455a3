/*
 * Builds the pieces of one sport's event list: a SportEventListBuilder for the sport and activity,
 * and a loader chosen by that sport's cached layout.
 */
package app.league.list;

import app.scope.DetailBuilderFactory;
import builders.SportEventListBuilder;
import holders.ValueHolder;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;
import app.listener.Listener;
import app.settings.sort.Settings2;
import data.DataHandler;

import android.content.Context;

import eu.ralravik.RalraVik_cz.EventListActivity;

public class EventListModule {

    public DetailBuilderFactory createEventListPresenter(int sportId, EventListActivity activity) {
        return new SportEventListBuilder(sportId, activity);
    }

    public AbstractLoader createEventListView(Context context, int sportId, int dayOffset, DetailBuilderFactory builderFactory, Listener dataStore) {
        // the same handler instance fills both handler slots of the listener
        ValueHolder handler = new ValueHolder();
        DataHandler listener = new DataHandler(dataStore, handler, handler, builderFactory);
        // The loader comes from the layout cached for this sport id and receives the day offset,
        // the odds-in-list setting and the DataHandler built above.
        return LayoutCache.getLayout(LayoutKey.ofSportId(sportId)).getFormatter().getLayout().createLoader(context, sportId, dayOffset, Settings2.instance.get(Settings2.SettingKey.ODDS_IN_LIST), listener);
    }

}
