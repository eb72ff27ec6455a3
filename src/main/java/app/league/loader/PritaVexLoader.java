/*
 * Loader that fetches one league page, identified by page id, section, year and round, through a
 * PritaVexContextHolder. createHolder builds an anonymous holder whose callbacks turn data,
 * network errors, restarts and refreshes into response objects passed to deliverResult. The
 * holder's context-destroyed callback runs tryLoad on this loader again through release.
 */
package app.league.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.league.page.PritaVexContextHolder;
import app.event.list.EventListComponent;
import league.PageSection;

public class PritaVexLoader extends AbstractLoader {

    public static void release(PritaVexLoader loader) {

        loader.tryLoad();

    }

    public final int year;

    public final int round;

    public final String pageId;

    public final PageSection section;

    public PritaVexLoader(Context context, String pageId, PageSection section, int year, int round) {

        super(context);

        this.pageId = pageId;
        this.section = section;
        this.year = year;
        this.round = round;

    }

    @Override
    public ContextHolder createHolder() {

        // A new holder is made on each call, built from the four fields fixed at construction.
        return new PritaVexContextHolder<EventListComponent>(pageId, section, year, round) {

            @Override
            public void onContextDestroyed() {

                PritaVexLoader.release(PritaVexLoader.this);

            }

            @Override
            public void onLoadFinished(EventListComponent item) {

                this.deliverData(item);

            }

            public void deliverData(EventListComponent data) {

                // The response types are inner classes of the loader, so they are created with
                // PritaVexLoader.this as their outer instance.
                PritaVexLoader.this.deliverResult(PritaVexLoader.this.new DataResponseHolder<>(data));

            }

            @Override
            public void onNetworkError(boolean forced) {

                // The forced flag from the holder is passed through unchanged in the error
                // response.
                PritaVexLoader.this.deliverResult(PritaVexLoader.this.new NetworkErrorResponse(forced));

            }

            @Override
            public void onRestart() {

                PritaVexLoader.this.deliverResult(PritaVexLoader.this.new RestartResponse());

            }

            @Override
            public void onRefresh() {

                PritaVexLoader.this.deliverResult(PritaVexLoader.this.new RefreshResponse());

            }

        };
    }

}
