/*
 * Bridges an androidx Loader to a data context. Subclasses supply a ContextHolder, and this class
 * starts a request session whose tasks run before the holder is handed to
 * DataControllerHelper.startContext. The holder's callbacks wrap each outcome in a Response and
 * pass it to deliverResult. A static session counter, bumped by startSession and endSession, marks
 * every loader built earlier as stale, so its start, force-load and retry paths stop doing work.
 * Results are kept in pendingData and replayed on the next start, while stopping or resetting
 * releases the holder and stops the request.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Handler;

import app.event.model.EventContext;
import app.feature3.FeatureRegistry;
import app.lifecycle3.CountBounds;
import app.log.LogConsumer;
import app.log.LogLevel;
import app.log.Logs;
import keys.Identifiable;
import keys.KeyLookup;
import task.runner.ResultCallback;
import task.runner.Session;
import task.runner.Task2;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class AbstractLoader extends androidx.loader.content.Loader<Object> {

	/**
	 * Shared by all loaders, and each constructor takes a snapshot of it. Example: a loader built
	 * at 2 becomes stale when startSession makes it 3, and its onStartLoading then only logs a
	 * warning.
	 */
	private static int sessionCounter = 0;
	/**
	 * One shared instance whose fields dispatchSession overwrites before passing it to
	 * DataControllerHelper.setDefaultConfig.
	 */
	private static final LoadSession session = new LoadSession();

	private final int sessionSnapshot;

	private final Handler handler;
	private Task2[] updaters = FeatureRegistry.getMainFeatures();
	private final Session requestController = FeatureRegistry.getService().createSession();
	private ContextHolder holder;
	private Object pendingData;

	public AbstractLoader(Context context) {
		super(context);
		sessionSnapshot = sessionCounter;
		handler = new Handler(getContext().getMainLooper());
	}

	public abstract ContextHolder createHolder();

	/**
	 * Starts the loader (Loader.startLoading): cached data is delivered and a request is made only
	 * when no holder exists yet.
	 */
	public final void load() {
		startLoading();
	}

	/**
	 * Requests the data again (Loader.forceLoad), reusing the holder.
	 */
	public final void refresh() {
		forceLoad();
	}

	/**
	 * True while a holder exists, that is from the first load until clear or a stop.
	 */
	public final boolean isLoaded() {
		return holder != null;
	}

	/**
	 * Resets the loader (Loader.reset): the holder and any kept data are dropped, so the next load
	 * requests again.
	 */
	public final void clear() {
		reset();
	}

	/**
	 * Retries the request only when a holder exists, the loader is started and neither reset nor
	 * abandoned, and no session change happened since construction; the holders'
	 * onContextDestroyed callbacks call it.
	 */
	public final void tryLoad() {
		if (holder != null) {
			if (!isReset() && !isAbandoned() && isStarted()) {
				if (sessionSnapshot == sessionCounter) {
					startRequest();
				}
			}
		}
	}

	public final void startRequest() {
		// Once the session controller reports it is stopped, no new run starts.
		if (requestController.isStoppedFlag()) {
			return;
		}
		requestController.start(new ResultCallback() {
			@Override
			public void onResult(boolean error) {
				// The boolean result of the run is passed on as the holder's network-error flag.
				holder.onNetworkError(error);
			}

			@Override
			public void onComplete() {
				// The holder's data context starts only after the updater tasks complete.
				DataControllerHelper.startContext(holder);
			}
		}, updaters);
	}

	/**
	 * Stops the request before stopping the holder's context, then drops the holder so isLoaded
	 * turns false and the next start creates a new one; does nothing when no holder exists.
	 */
	public final void releaseHolder() {
		if (holder != null) {
			requestController.stop();
			DataControllerHelper.stopContext(holder);
			holder = null;
		}
	}

	@Override
	public final void deliverResult(Object data) {
		// An abandoned loader frees its holder but still records the data below.
		if (isAbandoned()) {
			releaseHolder();
		}

		// After reset nothing is kept; otherwise the data is cached for replay by onStartLoading
		// and forwarded to the base class only while started.
		if (isReset()) {
			pendingData = null;
		} else {
			pendingData = data;

			if (isStarted()) {
				super.deliverResult(data);
			}
		}
	}

	@Override
	public void onForceLoad() {
		super.onForceLoad();

		// A stale loader from an earlier session logs and skips the request.
		if (sessionSnapshot != sessionCounter) {
			Logs.logCurrent(LogLevel.WARNING, new LogConsumer() {
				@Override
				public void accept(app.log.Logger2 logger) {
					logger.log("onForceLoad called on loader with old session id");
				}
			});

			return;
		}

		// Unlike onStartLoading, a request starts here even when the holder already exists.
		if (holder == null) {
			holder = createHolder();
		}
		startRequest();
	}

	@Override
	public final void onReset() {
		// Releases the holder and request first, then forgets the cached data.
		onStopLoading();
		pendingData = null;
	}

	@Override
	public final void onStartLoading() {
		if (sessionSnapshot != sessionCounter) {
			Logs.logCurrent(LogLevel.WARNING, new LogConsumer() {
				@Override
				public void accept(app.log.Logger2 logger) {
					logger.log("OnStartLoading called on loader with old session id");
				}
			});

			return;
		}


		// Replays the last kept Response before any new request.
		if (pendingData != null) {
			deliverResult(pendingData);
		}

		// A request starts only when no holder exists, so a restart after delivery shows cached
		// data without loading again; after onStopLoading the holder is null and a new one is
		// made.
		if (holder == null) {
			holder = createHolder();
			startRequest();
		}
	}

	@Override
	public final void onStopLoading() {
		releaseHolder();
	}

	/**
	 * Carries a DATA payload; wasNetworkErrorInForeground throws, so consumers must check type()
	 * before calling it.
	 */
	public final class DataResponseHolder<E> extends ResponseHolder {

		private final E data;

		public DataResponseHolder(E data) {
			this.data = data;
		}

		@Override
		public ResponseType type() {
			return ResponseType.DATA;
		}

		@Override
		public E get() {
			return data;
		}

		@Override
		public boolean wasNetworkErrorInForeground() {
			throw new IllegalStateException("Trying to call  wasNetworkErrorInForeground data from DataResponseHolder!");
		}
	}

	/**
	 * Signal-only response with no payload: both get and wasNetworkErrorInForeground throw.
	 */
	public final class RefreshResponse extends ResponseHolder {

		@Override
		public ResponseType type() {
			return ResponseType.REFRESH;
		}

		@Override
		public Object get() {
			throw new IllegalStateException("Trying to get data from RefreshResponseHolder!");
		}

		@Override
		public boolean wasNetworkErrorInForeground() {
			throw new IllegalStateException("Trying to call  wasNetworkErrorInForeground data from RefreshResponseHolder!");
		}
	}

	public final class RestartResponse extends ResponseHolder {

		@Override
		public ResponseType type() {
			return ResponseType.RESTART;
		}

		@Override
		public Object get() {
			throw new IllegalStateException("Trying to get data from RestartResponseHolder!");
		}

		@Override
		public boolean wasNetworkErrorInForeground() {
			throw new IllegalStateException("Trying to call  wasNetworkErrorInForeground data from RestartResponseHolder!");
		}
	}

	/**
	 * The only response type whose wasNetworkErrorInForeground answers; get throws.
	 */
	public final class NetworkErrorResponse extends ResponseHolder {

		private final boolean networkError;

		public NetworkErrorResponse(boolean networkError) {
			this.networkError = networkError;
		}

		@Override
		public ResponseType type() {
			return ResponseType.NETWORK_ERROR;
		}

		@Override
		public Object get() {
			throw new IllegalStateException("Trying to get data from NetworkErrorResponseHolder!");
		}

		@Override
		public boolean wasNetworkErrorInForeground() {
			return networkError;
		}
	}


	/**
	 * Adds a handled flag, false until markHandled, so a consumer can skip a Response it already
	 * processed, such as one replayed from pendingData.
	 */
	private abstract class ResponseHolder implements Response<Object> {

		private boolean handled;

		@Override
		public boolean isHandled() {
			return handled;
		}

		@Override
		public void markHandled() {
			handled = true;
		}

	}

	public interface Response<E> {
		ResponseType type();
		E get();
		boolean isHandled();
		void markHandled();
		boolean wasNetworkErrorInForeground();
	}

	/**
	 * Exposes the dispatched session as CountBounds: getMaxCount returns the session id and
	 * getMinCount the source's sport id. getMinCount needs dispatchSession to have run first,
	 * since sessionSource starts null.
	 */
	private static class LoadSession implements CountBounds {

		private int sessionId;
		private EventContext sessionSource;

		@Override
		public int getMinCount() {
			return sessionSource.getSportId();
		}

		@Override
		public int getMaxCount() {
			return sessionId;
		}
	}

	public enum ResponseType {
		DATA, RESTART, REFRESH, NETWORK_ERROR
	}

	/**
	 * Both session calls bump the counter, making every existing loader stale, then call
	 * DataControllerHelper.releaseAll; endSession calls releaseAllAndFlush instead.
	 */
	public static void startSession() {
		sessionCounter += 1;
		DataControllerHelper.releaseAll();
	}

	public static void endSession() {
		sessionCounter += 1;
		DataControllerHelper.releaseAllAndFlush();
	}

	public static void dispatchSession(int sessionId, EventContext sourceId) {
		AbstractLoader.session.sessionId = sessionId;
		AbstractLoader.session.sessionSource = sourceId;
		DataControllerHelper.setDefaultConfig(session);
	}

	/**
	 * Page kinds with fixed numeric ids, where ids 4 and 14 match no constant. fromId resolves an
	 * id through a lookup built once from all values, which are keyed by getValue.
	 */
	public enum PageType implements Identifiable {
		EVENT_DETAIL(1), EVENT_LIST_MATCHES(2), EVENT_LIST_LIVE(3), STANDINGS_LIST(5), STANDINGS(6), EVENT_DETAIL_TAB(7),
		SPORT_LIST(8), SEARCH(9), PARTICIPANT_PAGE(10), RANKING_PAGE(11), STAGE_EVENT_LIST(12), PLAYER_PAGE(13), MAIN_TABS(15), EVENT_LIST_MYFS(16);

		private static KeyLookup<Integer, PageType> lookup = new KeyLookup<>(values(), null);

		public static PageType fromId(int id) {
			return lookup.resolve(id);
		}

		private final int feedId;

		PageType(int feedId) {
			this.feedId = feedId;
		}

		public int getId() {
			return feedId;
		}

		@Override
		public Integer getValue() {
			return this.getId();
		}
	}
}
