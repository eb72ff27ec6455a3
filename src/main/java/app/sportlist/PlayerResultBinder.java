package app.sportlist;

import android.content.Context;

import app.binding.api.ViewBinder;

/**
 * Binds a player search result through the shared result binder. Unlike the team and league
 * results it adds no favourite icon, as the player row holder keeps those icons hidden.
 */
public class PlayerResultBinder implements ViewBinder {

    public final ViewBinder delegate;

    public PlayerResultBinder(ViewBinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bind(Context context, Object viewHolder, Object item) {
        delegate.bind(context, viewHolder, item);
    }
}
