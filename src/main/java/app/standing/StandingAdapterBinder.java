/*
 * Builds or refreshes a SectionListAdapter from standings data. It reads the match info stored
 * under the fixed sourceKey and gives its team and players to a SectionListBuilder.
 */
package app.standing;

import android.content.Context;
import android.widget.ListAdapter;

import app.match2.MatchInfo;
import app.presenter.AdapterFactory;
import app.sections.SectionListBuilder;
import sectionlist.SectionList;
import sectionlist.SectionListAdapter;
import standings2.StandingsData;

public class StandingAdapterBinder implements AdapterFactory {

    public final SectionListBuilder factory;
    public final String sourceKey;

    public StandingAdapterBinder(SectionListBuilder factory, String sourceKey) {
        this.factory = factory;
        this.sourceKey = sourceKey;
    }

    private SectionList buildItem(StandingsData item) {
        final MatchInfo mi = item.getMatchInfo(sourceKey);
        return factory.buildList(mi.getTeam(), mi.getPlayers());
    }

    @Override
    public ListAdapter createAdapter(ListAdapter adapter, Context context, Object item) {
        // The adapter must be a SectionListAdapter or null, and the item must be StandingsData, or
        // the casts throw a ClassCastException.
        return updateAdapter((SectionListAdapter)adapter, context, (StandingsData)item);
    }

    public SectionListAdapter updateAdapter(SectionListAdapter rp, Context context, StandingsData item) {
        // A null adapter means first use, so a new one is built. Otherwise the existing adapter
        // gets fresh sections and is notified, so the list keeps the same adapter object.
        if (rp == null) {
            rp = new SectionListAdapter(buildItem(item));
        } else {
            rp.setSections(buildItem(item));
            rp.notifyDataSetChanged();
        }
        return rp;
    }
}
