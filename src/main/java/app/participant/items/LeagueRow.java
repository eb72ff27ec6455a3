/*
 * A league header row in a participant's event list; tapping it opens that league's page. The
 * constructor picks a header factory from the sport's default layout. createView has that factory
 * build or reuse the view for the league data, then attaches the click handler.
 */
package app.participant.items;

import android.view.View;
import app.binding.api.ViewFactory;
import app.navigation6.NavigationPage;
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;
import tabsettings.DetailTabSettings;
import match.datasource.MatchDataSource;
import app.participant.EventData;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.ui.ViewBinderBase;

public class LeagueRow implements TabListable {
    public final EventData league;
    public final ViewFactory holderProvider;

    public LeagueRow(EventData data, boolean isFirst) {
        this.league = data;
        MatchDataSource dataSource = LayoutCache.getLayout(LayoutKey.ofSportDefault(data.getSport())).getRowBuilder();

        // The row at index 0 uses the getOverview factory, and every later header uses the
        // getVideos one.
        if (isFirst) {
            holderProvider = dataSource.getOverview();
        } else {
            holderProvider = dataSource.getVideos();
        }
    }

    public View createView(DetailTabSettings params) {
        // The convert view is passed straight to the factory, which handles any recycling.
        View view = holderProvider.create(params.getContext(), params.getParent(), params.getConvertView(), league);
        return setupClick(view);
    }

    public final View setupClick(View view) {
        // Set on every createView, so it replaces whatever listener a reused view still carried.
        view.setOnClickListener(this::onLeagueClick);
        return view;
    }

    public final void onLeagueClick(View v) {
        // The click only queues the task; openLeague runs later with the activity the queue
        // supplies.
        BaseRalraVikActivity.PendingTasks.enqueue(this::openLeague);
    }

    public final void openLeague(BaseRalraVikActivity activity) {
        activity.getNavigator().navigate(new NavigationPage.PritaVex(league.getSport().getSportId(), league.getSportName(), league.getTournamentName(), league.getEventName(), null, true));
    }

    @Override
    public View fillView(ViewBinderBase.ViewSourceProvider provider) {
        return createView((DetailTabSettings) provider);
    }

    @Override
    public ViewType getViewType() {
        return ViewType.PARTICIPANT_LEAGUE;
    }
}
