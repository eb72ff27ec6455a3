/*
 * Singleton that forwards to RemoteViews.addStableView, nesting the second RemoteViews under view
 * id i with stable id i2.
 */
package app.widget.remote;

import android.widget.RemoteViews;

public final class RemoteViewsHelper {

    public static final RemoteViewsHelper INSTANCE = new RemoteViewsHelper();

    public final void addStableView(RemoteViews remoteViews, int i, RemoteViews remoteViews2, int i2) {
        remoteViews.addStableView(i, remoteViews2, i2);
    }
}
