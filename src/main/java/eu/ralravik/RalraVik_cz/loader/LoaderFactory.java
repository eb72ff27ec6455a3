/*
 * Its single method builds an AbstractLoader from a context, ids and a Tab.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import app.tabs.Tab;

public interface LoaderFactory {
    AbstractLoader createLoader(Context context, String objectId, int sportId, Tab stageId, int tournamentId);
}
