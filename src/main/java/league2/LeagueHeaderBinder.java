/*
 * Copies a TabItemData model onto a LeagueHeaderView whenever the item changes; the presenter
 * state passed in is not read. Each archive entry is shown only when its click callback exists and
 * its model flag is true. Selection events change nothing.
 */
package league2;

import feed.items.TabItemData;

import app.executor2.PresenterState;

import listeners.ItemListener;

import league3.LeagueHeaderView;

public class LeagueHeaderBinder implements ItemListener {
    public final TabItemData model;
    public final LeagueHeaderView view;

    public LeagueHeaderBinder(TabItemData model, LeagueHeaderView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void onItemChanged(PresenterState state) {
        // The league archive follows model.isVisible() and the stage archive follows
        // model.isSelected(); both flags are worked out before any view setter runs.
        boolean archiveVisible = resolveVisibility(model.getArchiveClickCallback(), model.isVisible());
        boolean stageArchiveVisible = resolveVisibility(model.getStageArchiveClickCallback(), model.isSelected());

        // The view's country id, country name and league name come from the model's index, title
        // and id respectively.
        view.setCountryId(model.getIndex());
        view.setCountryName(model.getTitle());
        view.setLeagueName(model.getId());
        view.setSeason(model.getSeason());
        view.setLeagueImage(model.getLeagueImage());
        view.setLeagueArchiveVisible(archiveVisible);
        view.setLeagueArchiveOnClickCallback(model.getArchiveClickCallback());

        view.setLeagueStageText(model.getStageText());
        view.setLeagueStageVisibility(stageArchiveVisible);
        view.setLeagueStageArchiveOnClickCallback(model.getStageArchiveClickCallback());
    }

    @Override
    public void onItemSelected(PresenterState state) {
    }

    // An archive entry is only shown when it has a click callback.
    public final boolean resolveVisibility(LeagueHeaderView.ClickCallback callback, boolean condition) {
        // When a callback is present the flag alone decides, so a callback paired with false still
        // hides the entry.
        return callback != null ? condition : false;
    }
}
