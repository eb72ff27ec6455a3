package ui;

import app.navigation6.NavigationPage;
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

import app.event.model.EventContext;

import squad.SquadPlayer;

import items.ItemHandler;

/**
 * Injected to Squad.
 * When a player in the squad list is tapped, this class opens the player page.
 */

public class AnalyticsEventHandler implements ItemHandler<SquadPlayer> {
    public final EventContext context;

    public AnalyticsEventHandler(EventContext context) {
        this.context = context;
    }

    @Override
    public void handle(SquadPlayer matchesEntity) {
        track(matchesEntity);
    }

    /**
     * Navigates using the event's sport id, not the player's own.
     */
    public final void trackPlayer(SquadPlayer entity, BaseRalraVikActivity activity) {
        activity.navigator.navigate(new NavigationPage.PlayerPage(
                context.getSportId(), entity.getPlayerId()));
    }

    public void track(final SquadPlayer entity) {
        BaseRalraVikActivity.PendingTasks.enqueue(activity -> trackPlayer(entity, activity));
    }
}
