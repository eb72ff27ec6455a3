/*
 * Loads one stage's standings into a StandingsData built at construction and reports outcomes
 * through AbstractContext's publish and notify methods. start attaches the listener, starts the
 * request and registers a refresh task with SolnoBexStore, and releaseResources undoes both.
 * During orientation changes the task is registered when a context is added and unregistered when
 * one is removed.
 */
package eu.ralravik.RalraVik_cz.loader;

import app.countries.CountryGrouper;
import app.delimiter.DelimiterSection;
import app.event.model.EventContext;
import app.event.model.SportRegistry;
import app.feature.SolnoBexStore;
import app.feed2.QueryFactory;
import app.feed6.SectionFactory;
import app.loading.LoadListener;
import app.loading.ManagedTask;
import translation.StringResolver;
import source.ItemSource;
import sorting.Sorter;
import standings2.StandingsData;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Shared standings feed for one stage. It reloads when the SolnoBexStore task runs, if data is
 * already loaded.
 */
public class FeedLoader extends AbstractContext {

    private final StandingsData feed;
    private final ManagedTask loader;
    private final EventContext stage;

    public FeedLoader(StageContext context) {
        // The stage id from the context is mapped through SportRegistry, and its sport id is the
        // key used by both the request and contains.
        stage = SportRegistry.getSport(StageContext.getStageId(context));
        this.feed = new StandingsData(
                new SectionFactory(new ItemSource(), DelimiterSection.DEFAULT),
                new Sorter(),
                new CountryGrouper(),
                StringResolver.getInstance()
        );
        this.loader = QueryFactory.createFeedRequest(feed, stage.getSportId());
    }

    @Override
    public boolean contains(Object context) {
        // Only StageContext arguments are expected; any other type fails the cast with
        // ClassCastException.
        return StageContext.getStageId((StageContext) context) == stage.getSportId();
    }

    @Override
    public boolean isError() {
        return loader.hasFailed();
    }

    @Override
    public boolean isLoaded() {
        // Reports the request's running state as loaded, which also gates the refresh task below.
        return loader.isRunning();
    }

    @Override
    public boolean getErrorState() {
        return loader.wasNetworkErrorInForeground();
    }

    @Override
    public StandingsData getData() {
        return feed;
    }

    @Override
    public void start() {
        loader.addListener(new LoadListener() {
            @Override
            public void onLoadFinished(Object data) {
                publishData(data);
            }

            @Override
            public void onRestart() {
                notifyRestart();
            }

            @Override
            public void onNetworkError(boolean b) {
                notifyNetworkError(b);
            }

            // Refresh events from the request are not forwarded.
            @Override
            public void onRefresh() {

            }
        });
        loader.start();
		SolnoBexStore.registerTask(refreshListener);
    }

    @Override
    public void releaseResources() {
        loader.cancel();
		SolnoBexStore.unregisterTask(refreshListener);
    }

	@Override
	public void onContextAdded(ContextHolder context, boolean orientationChange) {
		if(orientationChange) {
			SolnoBexStore.registerTask(refreshListener);
		}
	}

	@Override
	public void onContextRemoved(ContextHolder context, boolean orientationChange) {
		if(orientationChange) {
			SolnoBexStore.unregisterTask(refreshListener);
		}
	}

    /**
     * Initialized with the other fields before the constructor body runs, so start and the context
     * callbacks always see it. Runs the base task, then reloads only while isLoaded is true.
     */
    private SolnoBexStore.PrioritizedTask refreshListener = new SolnoBexStore.PrioritizedTask() {
		@Override
		public void execute() {
			super.execute();

			if (isLoaded()) {
				reloadData();
			}
		}
	};

    /**
     * Holds the stage id privately; only the static getStageId reads it.
     */
    public static abstract class StageContext implements ContextHolder {

        private final int stageId;

        public StageContext(int stageId) {
            this.stageId = stageId;
        }

        public static int getStageId(StageContext context) {
            return context.stageId;
        }
    }
}
