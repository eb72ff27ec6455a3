/*
 * Drives a standings screen through a SignsPresenter, built in the constructor from a
 * FeedProvider, a BackgroundUpdater, an adapter factory and a LoadListener that forwards to this
 * object. The inherited host hooks pause, resume, start and stop that presenter. feedListener
 * passes the task events of each per-tab StandingsLoader2 into this object's startLoad and
 * finishLoad, and so into its delegate. The tab is held in view: it is restored from initialView
 * on onStart and cleared on onStop.
 */
package app.feed2;

import app.request.ContentItem;
import app.request.TaskHandle;

import app.tracking.DataSource;
import app.tracking.DataSourceFactory;

import app.background2.BackgroundUpdater;
import app.league.tables.SignsPresenter;
import app.loading.ItemCallback;
import app.loading.LoadListener;
import app.loading.Suspendable;
import app.loading.UpdaterFactory;
import app.participant.StandingsTab;
import app.participant.StandingsTabAdapter;

public class StandingsFragment extends BaseStandingsFragment {

    public StandingsTab view;
    private final StandingsTab initialView;
    public int retryCount = 0;
    public final Suspendable loader;
    public final DataSourceFactory screenFactory = new DataSourceFactory() {
        @Override
        public DataSource create() {
            return new StandingsTabAdapter(
                    view
            );
        }
    };

    public StandingsFragment(final StandingsTab view,
                             int sportId,
                             String host){
        this.view = view;
        this.initialView = view;
        LoadListener listener = new LoadListener() {
            @Override
            public void onLoadFinished(final Object data) {
                // view here is the constructor parameter, not the field, so this always delivers
                // the original tab, even after onStop has cleared the field.
                StandingsFragment.this.deliverResult(view);
            }

            @Override
            public void onRefresh() {
                StandingsFragment.this.refresh();
            }

            @Override
            public void onNetworkError(boolean model) {
            }

            @Override
            public void onRestart() {
                StandingsFragment.this.restart2();
            }
        };
        // The factory builds tables-signs feeds from the tab's resolved title and subtitle, and
        // counts each request in retryCount.
        FeedFactory feedFactory = new FeedFactory(view){

            @Override
            public TaskHandle createTablesSignsFeed() {
                // The counter cycles through 1..5 on each request.
                if (getRetryCount(StandingsFragment.this) > 4) {
                    setRetryCount(StandingsFragment.this,0);
                }
                setRetryCount(StandingsFragment.this,getRetryCount(StandingsFragment.this) + 1);
                return StandingsFeedUrls.tablesSignsFeed(
                        screen.resolveTitle(),
                        screen.resolveSubtitle()
                );
            }
        };
        // feedListener is declared further down, but as a field initializer it is set before this
        // constructor body runs, so the provider gets a non-null callback.
        UpdaterFactory updaterFactory = new FeedProvider(
            feedFactory,
            feedListener
        );
        BackgroundUpdater updater = new BackgroundUpdater(
            view,
            sportId,
            host
        );
        SignsPresenter signsPresenter = new SignsPresenter(
            updaterFactory,
            updater,
            screenFactory,
            listener
        );
        loader = signsPresenter;
    }

    @Override
    public void onDataLoaded(ContentItem data) {

    }

    private int getRetryCount(StandingsFragment standingsFragment) {
        return standingsFragment.retryCount;
    }

    private void setRetryCount(StandingsFragment standingsFragment, int newValue) {
        standingsFragment.retryCount = newValue;
    }

    public final ItemCallback feedListener = new ItemCallback() {
        @Override
        public void onTaskChanged(TaskHandle feed, boolean isActive) {
            StandingsFragment.this.startLoad(feed, isActive);
        }

        @Override
        public void onTaskAdded(TaskHandle feed) {
            StandingsFragment.this.finishLoad(feed);
        }
    };

    @Override
    public void onPause() {
        loader.pause();
    }

    @Override
    public void onResume() {
        // retryCount restarts at zero on resume and on start, so the next tables-signs request
        // counts as 1.
        retryCount = 0;
        loader.resume();
    }

    @Override
    public void onStart() {
        retryCount = 0;
        // Restores the tab that onStop cleared, before the presenter starts.
        view = initialView;
        loader.start();
    }

    @Override
    public void onStop() {
        loader.stop();
        // Cleared after stopping the loader, so getData2 and new adapters see null until the
        // next onStart.
        view = null;
    }

    @Override
    public StandingsTab getData2() {
        // Returns the tab only while both this task and the presenter are running; otherwise null,
        // which includes the time after onStop.
        if (isStarted() && loader.isRunning()) {
            return view;
        }
        return null;
    }
}
