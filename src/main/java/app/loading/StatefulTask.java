/*
 * Tracks a LoaderState over a Controller. Each transition method checks the current state, calls
 * the controller, records the new state and returns whether it acted. One outer listener is held,
 * and internalListener is installed on the controller to record failure and foreground-error flags
 * before forwarding events.
 */
package app.loading;

public class StatefulTask implements ManagedTask {
	public final Controller delegate;
	public LoaderState state = LoaderState.NEW;
	public LoadListener listener;
	public boolean failed = false;
	public boolean networkErrorInForeground;
	
	public StatefulTask(final Controller task) {
		this.delegate = task;
	}

	/**
	 * Starts the controller and sets STARTED whatever the current state, unlike tryStart.
	 */
	public void startTask() {
		delegate.start();
		this.state = LoaderState.STARTED;
	}
	
	@Override
	public boolean isNew() {
		return state == LoaderState.NEW;
	}
	
	@Override
	public boolean isRunning() {
		// Running needs both the STARTED state and a running controller.
		return state == LoaderState.STARTED && delegate.isRunning();
	}
	
	@Override
	public boolean hasFailed() {
		return failed;
	}

	@Override
	public boolean tryStart() {
		if (isNew()) {
			delegate.start();
			this.state = LoaderState.STARTED;
			return true;
		}
		return false;
	}
	
	@Override
	public void setListener(LoadListener listener) {
		delegate.setListener(listener);
	}
	
	@Override
	public boolean isPaused() {
		return state == LoaderState.PAUSED;
	}
	
	@Override
	public boolean isStopped() {
		return state == LoaderState.STOPPED;
	}

	@Override
	public boolean resume() {
		if (isPaused()) {
			delegate.start();
			this.state = LoaderState.STARTED;
			return true;
		}
		return false;
	}

	@Override
	public boolean cancel() {
		if (!isStopped()) {
			delegate.stop();
			this.state = LoaderState.STOPPED;
			return true;
		}
		return false;
	}

	@Override
	public boolean isStarted() {
		return state == LoaderState.STARTED;
	}

	@Override
	public void start() {
		// start and restart both defer to tryStart, so they act only while the task is still NEW.
		tryStart();
	}

	@Override
	public void stop() {
		cancel();
	}

	@Override
	public void restart() {
		tryStart();
	}

	@Override
	public boolean wasNetworkErrorInForeground() {
		return networkErrorInForeground;
	}

	@Override
	public void removeListener(LoadListener listener) {
		// The argument is ignored; whichever listener is held gets cleared.
		this.listener = null;
		delegate.setListener(null);
	}

	@Override
	public void addListener(LoadListener listener) {
		// Replaces any previous listener, since only one is held.
		this.listener = listener;
		delegate.setListener(internalListener);
	}
	
	public LoadListener internalListener = new LoadListener() {
		@Override
		public void onNetworkError(boolean believed) {
			// The flag stays set until a later successful load clears it.
			failed = true;
			networkErrorInForeground = believed;
			if (listener != null) {
				listener.onNetworkError(believed);
			}
		}
		
		@Override
		public void onLoadFinished(Object data) {
			failed = false;
			if (listener != null) {
				listener.onLoadFinished(data);
			}
		}

		@Override
		public void onRestart() {
			if (listener != null) {
				listener.onRestart();
			}
		}

		@Override
		public void onRefresh() {
			if (listener != null) {
				listener.onRefresh();
			}
		}
	};

	@Override
	public boolean pause() {
		if (isStarted()) {
			delegate.pause();
			this.state = LoaderState.PAUSED;
			return true;
		}
		return false;
	}
}
