/*
 * AbstractLoader for the shared AppSingleton. Its holder delivers loaded data directly in a
 * DataResponseHolder, turns network errors and restarts into Responses, retries through tryLoad
 * when the context is destroyed, and ignores refresh events.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.javalib.data.context.ContextHolder;

public class SingleDataLoader extends AbstractLoader {

	public SingleDataLoader(Context context) {
		super(context);
	}

	@Override
	public ContextHolder createHolder() {
		return new SingleLoader.LoaderContext() {
			@Override
			public void onLoadFinished(app.participant.AppSingleton data) {
				deliverResult(new DataResponseHolder<>(data));
			}

			@Override
			public void onContextDestroyed() {
				tryLoad();
			}

			@Override
			public void onNetworkError(boolean activityActive) {
				SingleDataLoader.this.deliverResult(new NetworkErrorResponse(activityActive));
			}

			@Override
			public void onRefresh() {
			}

			@Override
			public void onRestart() {
				SingleDataLoader.this.deliverResult(new RestartResponse());
			}
		};
	}

}
