/*
 * Runs league table and sign updates off the main thread, then calls back when all are done. Both
 * SignsUpdater entry points pass their items to runAsync, which parses each ContentItem in the
 * background. Each parse uses a new TabPageParser built from the source, index and key fixed at
 * construction, and its URL is dispatched through TokenDispatch with the league tab taken from the
 * item's task type. The completion Runnable runs from onPostExecute, on the main thread.
 */
package app.background2;

import app.request.ContentItem;

import app.participant.StandingsTab;

import app.feed.parse.TabPageParser;

import app.league.tables.LeagueTab;
import app.league.tables.SignsUpdater;

import text.tokens.TokenDispatch;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collection;

public class BackgroundUpdater implements SignsUpdater {
    public final String key;
    public final StandingsTab source;
    public final int index;

    public BackgroundUpdater(StandingsTab source, int index, String key) {
        this.source = source;
        this.key = key;
        this.index = index;
    }

    @Override // app.league.tables.SignsUpdater
    public void updateSigns(ContentItem item, Runnable addView) {
        // A single item is wrapped in a one-element list so single and bulk updates share the same
        // background path.
        Collection<ContentItem> items = new ArrayList<>(1);
        items.add(item);
        runAsync(items, addView);
    }

    @Override // app.league.tables.SignsUpdater
    public void updateTables(Collection<ContentItem> items, Runnable addView) {
        runAsync(items, addView);
    }

    public void runAsync(final Collection<ContentItem> items, final Runnable onDone) {
        new AsyncTask<Void, Void, Void>() {
            public Void runWork(Void... params) {
                // A null collection does no parsing, but onPostExecute still follows, so onDone
                // still runs.
                if (items == null) {
                    return null;
                }
                for (ContentItem contentItem : items) {
                    ContentItem baseContentItem = contentItem;

                    // Each item gets its own parser, and all of them share the same source, index
                    // and key.
                    TokenDispatch.dispatchSplit(new TabPageParser(source, index, key), baseContentItem.getUrl(), LeagueTab.fromApiName(baseContentItem.task.getType()));
                }
                return null;
            }

            public void finish(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs only after every item has been dispatched; a null onDone throws here on the
                // main thread.
                onDone.run();
            }

            @Override // android.os.AsyncTask
            public Void doInBackground(Void[] params) {
                return runWork(params);
            }

            @Override // android.os.AsyncTask
            public void onPostExecute(Void aVoid) {
                finish(aVoid);
            }
        }.execute(new Void[0]);
    }
}
