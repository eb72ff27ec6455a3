/*
 * Loads the sport list through the host activity's LoaderManager and turns the result into menu
 * items for a SportsListView. loadData starts a SingleDataLoader under this instance's loader id,
 * or forces the existing loader to reload. The callbacks then map a DATA response with the
 * DorneRelItemsMapper and the activity's current sport. A listener must be set before results
 * arrive, or those results are dropped.
 */
package app.sidemenu;

import app.participant.AppSingleton;

import android.os.Bundle;

import app.util4.HashBuilder;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.SingleDataLoader;

public final class SportListLoader implements SportListPresenter {
    public final int loaderId;
    public DorneRelItemsMapper presenter;
    public SportsListView listener;
    public final EventListActivity activity;
    public androidx.loader.app.LoaderManager.LoaderCallbacks loaderCallbacks = new androidx.loader.app.LoaderManager.LoaderCallbacks() {
        @Override
        public void onLoaderReset(androidx.loader.content.Loader loader) {

        }

        @Override
        public androidx.loader.content.Loader onCreateLoader(int id, Bundle args) {
            return new SingleDataLoader(activity);
        }

        @Override
        public void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
            handleResponse(loader, (AbstractLoader.Response) data);

        }

        public void handleResponse(androidx.loader.content.Loader loader, AbstractLoader.Response response) {

            // Responses of any type other than DATA are ignored, so the listener hears nothing for
            // them.
            if (response.type() != AbstractLoader.ResponseType.DATA) {
                return;
            }
            AppSingleton result = (AppSingleton) response.get();
            if (listener != null) {
                listener.onSportsLoaded(presenter.buildMenuItems(result, activity.getSport()));
            }
        }
    };

    public SportListLoader(EventListActivity activity, DorneRelItemsMapper presenter) {
        this.activity = activity;
        this.presenter = presenter;
        // The id is derived from this object and the SPORT_LIST page id and stays fixed for the
        // instance, so repeated loadData calls find the same loader.
        loaderId = HashBuilder.create()
                .appendObject(this)
                .appendInt(AbstractLoader.PageType.SPORT_LIST.getId())
                .hashCode();
    }

    @Override
    public void setListener(SportsListView listener) {
        this.listener = listener;
    }

    @Override
    public void loadData() {
        androidx.loader.content.Loader instance = activity.getSupportLoaderManager().getLoader(loaderId);
        // The first call registers the callbacks and creates the loader; later calls reuse it and
        // call forceLoad to fetch fresh data.
        if (instance == null) {
            activity.getSupportLoaderManager()
                    .initLoader(loaderId, null, loaderCallbacks);
        } else {
            instance.forceLoad();
        }
    }
}
