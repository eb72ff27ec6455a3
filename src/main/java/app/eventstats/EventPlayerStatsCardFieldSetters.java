/*
 * Static setters that each store one collaborator in a single field of an
 * EventPlayerStatsCardFragment, with no null check or other logic.
 */
package app.eventstats;

import app.config.AppConfig;
import app.feature.TabProvider;
import app.navigation6.Navigator;
import app.favorites2.ResultMessenger;
import favorites2.MyPlayerFavoriteUseCase;

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard.EventPlayerStatsCardFragment;

public abstract class EventPlayerStatsCardFieldSetters {

    /**
     * Parameter names do not follow the declared types, so match calls by type: this one stores an
     * AppConfig in M, and setParser stores a Navigator in N.
     */
    public static void setPresenter(EventPlayerStatsCardFragment f, AppConfig presenter) {
        f.M = presenter;
    }

    public static void setImageLoader(EventPlayerStatsCardFragment f, MyPlayerFavoriteUseCase imageLoader) {
        f.O = imageLoader;
    }

    public static void setConfig(EventPlayerStatsCardFragment f, ResultMessenger config) {
        f.P = config;
    }

    public static void setTracker(EventPlayerStatsCardFragment f, TabProvider tracker) {
        f.Q = tracker;
    }

    public static void setParser(EventPlayerStatsCardFragment f, Navigator parser) {
        f.N = parser;
    }

}
