/*
 * Wraps a LoadTask and forwards nearly every call to it, while tying a Scheduler's lifecycle to
 * the delegate's. start and a successful tryStart or resume start the scheduler, and a successful
 * pause or cancel, or stop, stops it. The scheduler callback restarts the delegate when it is
 * started and not failed. When a resume finds the scheduler expired, the delegate is restarted and
 * resumeScheduled is set. resumeListener then delivers the next finished result once and clears
 * the flag.
 */
package app.loading;

import scheduling.Scheduler;
import app.request.TaskHandle;

public final class ConnectivityAwareWrapper implements LoadTask {
	public final Scheduler scheduler;
	public final LoadTask delegate;
	/**
	 * True from an expired-scheduler resume until the next finished result arrives; while true,
	 * isRunning reports false.
	 */
	public boolean resumeScheduled;
	
	public LoadListener resumeListener = new LoadListener() {
		@Override
		public void onNetworkError(boolean believed) {
		}
		
		@Override
		public void onLoadFinished(Object data) {
			// Only the first result after a flagged resume is passed to deliverResult; later
			// results are ignored by this listener.
			if (resumeScheduled) {
				resumeScheduled = false;
				deliverResult(data);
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
		// The scheduler's callback reloads the delegate only when it is started and has not
		// failed, so a failed or paused task is not restarted by the timer.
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
	public void addChild(LoadTask task) {
		delegate.addChild(task);
	}
	
	@Override
	public boolean hasActiveLoads() {
		return delegate.hasActiveLoads();
	}

	@Override
	public boolean deliverResult(Object data) {
		return delegate.deliverResult(data);
	}
	
	@Override
	public boolean isNew() {
		return delegate.isNew();
	}
	
	@Override
	public boolean isRunning() {
		// Running requires no pending flagged resume, an unexpired scheduler and a running
		// delegate; any one failing makes this false.
		return !resumeScheduled && !scheduler.isExpired() && delegate.isRunning();
	}
	
	@Override
	public void startLoad(TaskHandle taskHandle, boolean isFirst) {
		delegate.startLoad(taskHandle, isFirst);
	}
	
	@Override
	public void finishLoad(TaskHandle taskHandle) {
		delegate.finishLoad(taskHandle);
	}

	@Override
	public boolean hasFailed() {
		return delegate.hasFailed();
	}

	@Override
	public boolean tryStart() {
		boolean result = delegate.tryStart();
		if (result) {
			// The resume listener and scheduler are set up only when the delegate actually
			// started, so a repeated tryStart adds nothing.
			delegate.addListener(resumeListener);
			scheduler.start();
		}
		return result;
	}

	@Override
	public boolean restart2() {
		return delegate.restart2();
	}

	@Override
	public void setParent(LoadTask task) {
		delegate.setParent(task);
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
	public void removeChild(LoadTask task) {
		delegate.removeChild(task);
	}

	@Override
	public LoadTask getParent() {
		return delegate.getParent();
	}

	@Override
	public boolean resume() {
		boolean resumed = delegate.resume();
		if (resumed) {
			// An expired scheduler means the data may be old, so a successful resume restarts the
			// delegate and flags the result for delivery; the scheduler restarts either way.
			if (scheduler.isExpired()) {
				resumeScheduled = true;
				delegate.restart();
			}
			scheduler.start();
		}
		return resumed;
	}

	@Override
	public DataCallbacks getHost() {
		return delegate.getHost();
	}

	@Override
	public boolean cancel() {
		// The scheduler is stopped only if the delegate accepted the cancel.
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
	public boolean refresh() {
		return delegate.refresh();
	}

	@Override
	public void start() {
		// The listener is attached before the delegate starts so that its first result cannot be
		// missed.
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
	public boolean notifyNetworkError(boolean enabled) {
		return delegate.notifyNetworkError(enabled);
	}

	@Override
	public void restart() {
		delegate.restart();
	}

	@Override
	public void dispatchTo(ManagedTask task) {
		delegate.dispatchTo(task);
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
