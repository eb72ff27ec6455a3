/*
 * Loads the process-wide AppSingleton through a local request and publishes it through
 * AbstractContext. contains always returns true, so this loader answers for any LoaderContext, and
 * the constructor ignores the context it receives. A failed request is restarted whenever another
 * context is added.
 */
package eu.ralravik.RalraVik_cz.loader;

import app.feed2.QueryFactory;
import app.loading.LoadListener;
import app.loading.ManagedTask;
import app.participant.AppSingleton;

import eu.ralravik.javalib.data.context.ContextHolder;

public class SingleLoader extends AbstractContext {

	/**
	 * getData returns this same instance whatever the request state.
	 */
	private final AppSingleton data = AppSingleton.getInstance();
	private final ManagedTask dataLoader;

	public SingleLoader(LoaderContext context) {
		this.dataLoader = QueryFactory.createLocalRequest(data);
	}

	@Override
	public void onContextAdded(ContextHolder context, boolean switchingOrientation) {
		if (isError()) {
			dataLoader.restart();
		}
	}

	@Override
	public boolean contains(Object listener) {
		return true;
	}

	@Override
	public boolean isError() {
		return dataLoader.hasFailed();
	}

	@Override
	public boolean isLoaded() {
		// The running state counts as loaded.
		return dataLoader.isRunning();
	}

	@Override
	public boolean getErrorState() {
		return dataLoader.wasNetworkErrorInForeground();
	}

	@Override
	public void start() {
		dataLoader.addListener(new LoadListener() {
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

			// Refresh events are dropped.
			@Override
			public void onRefresh() {

			}
		});
		dataLoader.start();
	}

	@Override
	public void releaseResources() {
		dataLoader.cancel();
	}

    @Override
    public void onContextRemoved(ContextHolder loaderContext, boolean switchingOrientation) {
        // nothing to do
    }

	@Override
	public AppSingleton getData() {
		return data;
	}

	public static abstract class LoaderContext implements ContextHolder<AppSingleton> {
	}

}
