package app.loading;

import scheduling.Scheduler;
import app.request.TaskHandle;

/**
 * Wraps a loader with a scheduler whose callback restarts the delegate while it is started and not
 * failed.
 */
public final class ConnectivityAwareWrapper implements LoadTask {
	public final Scheduler scheduler;
	public final LoadTask delegate;
	public boolean resumeScheduled;
	
	public LoadListener resumeListener = new LoadListener() {
		@Override
		public void onNetworkError(boolean believed) {
		}
		
		@Override
		public void onLoadFinished(Object data) {
			// Only the first result after a resume-triggered restart is re-submitted; the flag is
			// cleared first, so later results pass through untouched.
			if (resumeScheduled) {
				resumeScheduled = false;
				submitData(data);
			}
		}

		@Override
		public void onRestart() {
		}
		@Override
		public void onRefresh() {
		}
	};

	public ConnectivityAwareWrapper(final LoadTask delegate, Scheduler scheduler) {
		this.scheduler = scheduler;
		this.delegate = delegate;
		this.scheduler.setCallback(new Runnable() {
			@Override
			public void run() {
				if (delegate.isStarted()) {
					if (!delegate.hasFailed()) {
						delegate.restart();
					}
				}
			}
		});
	}

	@Override
	public void addTask(LoadTask task) {
		delegate.addTask(task);
	}
	
	@Override
	public boolean hasItems() {
		return delegate.hasItems();
	}

	@Override
	public boolean submitData(Object data) {
		return delegate.submitData(data);
	}
	
	@Override
	public boolean isNew() {
		return delegate.isNew();
	}
	
	@Override
	public boolean isRunning() {
		// Reported as not running while a resume restart is outstanding or the scheduler has
		// expired, even if the delegate runs.
		return !resumeScheduled && !scheduler.isExpired() && delegate.isRunning();
	}
	
	@Override
	public void onTaskChanged(TaskHandle taskHandle, boolean isFirst) {
		delegate.onTaskChanged(taskHandle, isFirst);
	}
	
	@Override
	public void onTaskAdded(TaskHandle taskHandle) {
		delegate.onTaskAdded(taskHandle);
	}

	@Override
	public boolean hasFailed() {
		return delegate.hasFailed();
	}

	@Override
	public boolean tryStart() {
		boolean result = delegate.tryStart();
		if (result) {
			delegate.addListener(resumeListener);
			scheduler.start();
		}
		return result;
	}

	@Override
	public boolean isPending() {
		return delegate.isPending();
	}

	@Override
	public void attachTask(LoadTask task) {
		delegate.attachTask(task);
	}

	@Override
	public void setListener(LoadListener listener) {
		throw new RuntimeException("UnImplemented!");
	}

	@Override
	public boolean isPaused() {
		return delegate.isPaused();
	}

	@Override
	public boolean isStopped() {
		return delegate.isStopped();
	}

	@Override
	public void detachTask(LoadTask task) {
		delegate.detachTask(task);
	}

	@Override
	public LoadTask getTask() {
		return delegate.getTask();
	}

	@Override
	public boolean resume() {
		boolean resumed = delegate.resume();
		if (resumed) {
			// If the schedule expired during the pause, the delegate is restarted and its next
			// result is re-submitted through resumeListener.
			if (scheduler.isExpired()) {
				resumeScheduled = true;
				delegate.restart();
			}
			scheduler.start();
		}
		return resumed;
	}

	@Override
	public DataCallbacks getCallbacks() {
		return delegate.getCallbacks();
	}

	@Override
	public boolean cancel() {
		boolean cancelled = delegate.cancel();
		if (cancelled) {
			scheduler.stop();
		}
		return cancelled;
	}

	@Override
	public boolean isStarted() {
		return delegate.isStarted();
	}

	@Override
	public boolean isComplete() {
		return delegate.isComplete();
	}

	@Override
	public void start() {
		delegate.addListener(resumeListener);
		delegate.start();
		scheduler.start();
	}

	@Override
	public void stop() {
		delegate.stop();
		scheduler.stop();
	}

	@Override
	public boolean setEnabled(boolean enabled) {
		return delegate.setEnabled(enabled);
	}

	@Override
	public void restart() {
		delegate.restart();
	}

	@Override
	public void bindTask(ManagedTask task) {
		delegate.bindTask(task);
	}

	@Override
	public boolean wasNetworkErrorInForeground() {
		return delegate.wasNetworkErrorInForeground();
	}

	@Override
	public void removeListener(LoadListener listener) {
		delegate.removeListener(listener);
	}

	@Override
	public void addListener(LoadListener listener) {
		delegate.addListener(listener);
	}

	@Override
	public boolean pause() {
		boolean paused = delegate.pause();
		if (paused) {
			scheduler.stop();
		}
		return paused;
	}
}
