/*
 * AbstractLoader for one stage's event list of a sport. The holder is a
 * StageEventListContextHolder built from sport, stage and the cache flag, and its callbacks become
 * Responses. Each loaded ListDataProvider is written into the DataHandler passed to the
 * constructor, and every DATA response carries that same handler.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import app.eventlist3.ListDataProvider;
import data.DataHandler;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.StageEventListContextHolder;

public class StageEventListLoader extends AbstractLoader {


	private final DataHandler dataSource;
	private final boolean useCache;

    private final int stage;
    private final String sport;

    public StageEventListLoader(Context context, String sport, int stage, DataHandler dataSource, boolean useCache) {
		super(context);
		this.dataSource = dataSource;
		this.useCache = useCache;
        this.sport = sport;
        this.stage = stage;
	}

	@Override
	public ContextHolder createHolder() {
        return new StageEventListContextHolder<ListDataProvider>(sport, stage, useCache) {

            @Override
            public void onContextDestroyed() {
                // Retries through tryLoad when the context is destroyed.
                tryLoad();
            }

            @Override
            public void onLoadFinished(ListDataProvider data) {
                deliverResult(new DataResponseHolder<>(processData(data)));
            }

			@Override
			public void onNetworkError(boolean activityActive) {
				StageEventListLoader.this.deliverResult(new NetworkErrorResponse(activityActive));
			}

            @Override
            public void onRefresh() {
				StageEventListLoader.this.deliverResult(new RefreshResponse());
            }

            @Override
            public void onRestart() {
                StageEventListLoader.this.deliverResult(new RestartResponse());
            }
        };
	}

	@Override
	public void onAbandon() {
		super.onAbandon();
	}

	/**
	 * Mutates the shared handler and returns it, so an earlier DataResponseHolder also sees the
	 * newest data.
	 */
	private DataHandler processData(ListDataProvider data) {
		dataSource.setData(data);
		return dataSource;
	}

}
