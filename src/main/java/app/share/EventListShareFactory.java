package app.share;

import android.view.ViewGroup;

import app.notifications.settings.EventListActionBarBuilder;
import app.sections.EventListBuilderFactory;
import eu.ralravik.RalraVik_cz.EventListActivity;
import listeners.ItemListener;
import model.standings.StandingsHeader;

/**
 * Action bars of the league page (mvp.league.page.view.PritaVexFragment): the sport's bar until the
 * league is known, then the league's bar with its top league button and the screenshot share of
 * the page's view.
 */
public class EventListShareFactory {

    public ItemListener createLeagueScreen(int sportId, EventListActivity activity) {
        return new EventListBuilderFactory(sportId, null, activity).getRoot();
    }

    public ItemListener createShareScreen(int sportId, String templateId, EventListActivity activity, StandingsHeader shareInfo,
                                          ViewGroup container) {
        return new EventListBuilderFactory(sportId, templateId, activity,
                () -> new EventListActionBarBuilder(activity, activity.navigationBarBinder, container)
                        .withScreenshotItem(sportId, shareInfo)).getRoot();
    }
}
