/*
 * Builds the match rows once, in the constructor, from a match list; each row is followed by a
 * delimiter. getRows hands out a new list each time, so callers cannot change the stored rows, and
 * this provider has no sub-tabs.
 */
package app.player4;

import app.delimiter.DelimiterSection;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable.ViewType;
import app.playermatches.EventRowModel;
import match.MatchList;
import app.stats.rows.RowFactory;
import app.tabs.view.TabViewProvider;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

import java.util.ArrayList;
import java.util.List;

public final class MatchRowProvider implements RowProvider {

    public final ArrayList rows = new ArrayList<>();

    public MatchRowProvider(MatchList matches, int sport) {
        RowFactory factory = new RowFactory();

        for (EventRowModel m : matches.getMatches()) {
            // Every row uses the same layout, chosen from the sport passed to the constructor.
            rows.add(new TabViewProvider(m, factory.getSportLayout(sport), ViewType.PLAYER_ROW_MATCH));
            rows.add(DelimiterSection.DEFAULT.getTabFragmentView());
        }
    }

    @Override
    public List getRows(TabNode node) {
        // Returns a shallow copy; the row objects themselves are shared.
        return new ArrayList<>(rows);
    }

    @Override
    public TabGroup createTabs(TabNode node) {
        return null;
    }

}
