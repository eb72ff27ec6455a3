/*
 * Binds a row view either to a highlight background with a click handler, or to the default colour
 * with no handler. A click queues a task on BaseRalraVikActivity.PendingTasks, and that task later
 * sends the given activity to a player page for the sport of the context.
 */
package ui;

import android.view.View;

import app.navigation6.NavigationPage;
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

import app.event.model.EventContext;

import app.resources3.DrawableIds;

/**
 * Injected to Squad, to highlight rows that can be clicked and open the player page on click.
 */
public class HighlightPresenter implements HighlightListener {

    public final EventContext context;

    public int defaultColor;
    public int highlightResource;

    public HighlightPresenter(EventContext context) {
        this(context, DrawableIds.highlightBackground);
    }

    public HighlightPresenter(EventContext context, int highlightResource){
        this.context = context;
        // A colour value of 0 is fully transparent in Android colour ints.
        this.defaultColor = 0;
        this.highlightResource = highlightResource;
    }

    public void setDefaultColor(int color){
        defaultColor = color;
    }

    public void setHighlightResource(int resId){
        highlightResource = resId;
    }

    public boolean isHighlighted(EventContext context){
        // Checks the passed context, not the field, and a null context counts as not highlighted.
        return context != null && context.isCancelled();
    }

    public void bind(String id,View view) {
        // Both branches set the background and the listener, so a view that was highlighted on an
        // earlier bind loses both its highlight and its click handler when rebound without an id.
        if(isHighlighted(context) && id != null && !id.isEmpty()) {
            view.setBackgroundResource(highlightResource);
            view.setOnClickListener(v -> onClick(id,v));
        } else {
            view.setBackgroundColor(defaultColor);
            view.setOnClickListener(null);
        }
    }

    public final void onClick(String id, View view){
        openPlayer(id);
    }

    public void openPlayer(final String playerKey) {
        // The sport id is read at click time, before the task is queued, not later when the task
        // runs.
        final int sportId = context.getSportId();
        BaseRalraVikActivity.PendingTasks.enqueue(activity -> openPlayerPage(sportId, playerKey, activity));
    }

    public static void openPlayerPage(int sportId, String playerKey, BaseRalraVikActivity activity) {
        activity.navigator.navigate(new NavigationPage.PlayerPage(sportId, playerKey));
    }
}
