/*
 * Declares the three hooks an event list screen uses: configuring a row builder from the filter
 * and args, creating the Loader that reads through a DataHandler, and creating the
 * DetailBuilderFactory for an activity and match id.
 */
package app.eventlist;

import app.eventlist.fragment.EventListFilter;

import android.content.Context;

import data.DataHandler;
import app.scope.DetailBuilderFactory;
import app.eventlist2.EventListArgs;
import androidx.loader.content.Loader;
import app.eventlist5.EventRowBuilder;

import eu.ralravik.RalraVik_cz.EventListActivity;

public interface LoaderFactory {
    void configure(EventListFilter eventListFilter, EventListArgs currentEvent, EventRowBuilder settings);

    Loader createLoader(DataHandler dataHandler, EventListArgs currentEvent, EventListFilter settings, Context context);

    DetailBuilderFactory createCallbacks(EventListActivity activity, EventListFilter settings, EventListArgs args, String match);
}
