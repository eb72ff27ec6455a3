/*
 * Builds or refreshes a SectionListAdapter from StandingsData. The model is cut down to the match
 * list for layoutId. The SectionListBuilder then turns that list, together with a filtered copy of
 * its first team, into a SectionList. updateAdapter either wraps the result in a new adapter or
 * swaps it into the existing one.
 */
package app.league.navigation;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.List;

import match.FilteredMatchData;
import app.match2.Team;
import app.match2.MatchInfo;
import app.presenter.AdapterFactory;
import app.sections.SectionListBuilder;
import sectionlist.SectionList;
import sectionlist.SectionListAdapter;
import standings2.StandingsData;

public class ListAdapterFactory implements AdapterFactory {

    public final SectionListBuilder provider;
    public final int layoutId;

    public ListAdapterFactory(SectionListBuilder provider, int layoutId) {
        this.provider = provider;
        this.layoutId = layoutId;
    }

    private SectionList buildModel(StandingsData standingsData) {
        // The list must not be empty, because its first entry supplies the team; an empty list
        // makes get(0) throw.
        final List<MatchInfo> matchInfos = standingsData.getMatchInfos(layoutId);
        return provider.buildList(
                copyWithFilter(matchInfos.get(0).getTeam()),
                matchInfos
        );
    }

    public final Team copyWithFilter(Team team) {
        // Copies the team's ids into a FilteredMatchData with two empty strings and a stage
        // predicate that delegates to isAllowed.
        return new FilteredMatchData(
                stage -> isAllowed(stage),
                "",
                "",
                team.getSportId(),
                team.getKey(),
                team.getTournamentId(),
                team.getStageId(),
                team.getSeasonId(),
                team.getCountryId()
        );
    }

    public static boolean isAllowed(String stage) {
        return false;
    }

    @Override
    public ListAdapter createAdapter(ListAdapter oldAdapter, Context context, Object model) {
        return updateAdapter((SectionListAdapter) oldAdapter, context, (StandingsData) model);
    }

    public SectionListAdapter updateAdapter(SectionListAdapter oldAdapter, Context context, StandingsData model) {
        SectionListAdapter ret;
        if (oldAdapter == null) {
            ret = new SectionListAdapter(buildModel(model));
        } else {
            // When the old adapter is reused, the explicit notifyDataSetChanged is needed so that
            // attached views redraw with the new sections.
            oldAdapter.setSections(buildModel(model));
            oldAdapter.notifyDataSetChanged();
            ret = oldAdapter;
        }
        return ret;
    }

}
