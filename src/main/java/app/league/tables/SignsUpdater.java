/*
 * Applies loaded signs or tables; SignsPresenter passes loadSigns and notifyFinished as the
 * Runnable continuations.
 */
package app.league.tables;

import app.request.ContentItem;

import java.util.Collection;

public interface SignsUpdater {
    void updateSigns(ContentItem contentItem, Runnable runnable);

    void updateTables(Collection<ContentItem> collection, Runnable runnable);
}
