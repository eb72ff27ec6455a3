package header;

import feed.items.TabItemData;
import leagueheader.LeagueHeaderView;
import tabstate.TabStatus;

/**
 * Fills the league page header from a TabItemData: the index is the country id, the title the
 * country name, the id the league name, the summary the league image; the primary part is the
 * season, the secondary part the stage.
 */
public final class TabHeaderBinder {
    public final TabItemData item;
    public final LeagueHeaderView view;

    public TabHeaderBinder(TabItemData item, LeagueHeaderView view) {
        this.item = item;
        this.view = view;
    }

    public void bind(Object payload) {
        view.setCountryId(item.getIndex());
        view.setCountryName(item.getTitle());
        view.setLeagueName(item.getId());
        view.setLeagueImage(item.getSummary());
        view.setSeason(item.getName());
        view.setLeagueArchiveVisible(item.isVisible());
        view.setLeagueArchiveOnClickCallback(toCallback(item.getState()));
        view.setLeagueStageText(item.getSecondaryName());
        view.setLeagueStageVisibility(item.isSelected());
        view.setLeagueStageArchiveOnClickCallback(toCallback(item.getSecondaryState()));
    }

    private static LeagueHeaderView.ClickCallback toCallback(TabStatus.State state) {
        return state == null ? null : state::onClick;
    }
}
