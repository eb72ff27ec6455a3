/*
 * Adapts a ManagedTask to the Controller contract, forwarding the running check, listener and
 * pause, and mapping stop to cancel plus clearing the listener.
 */
package app.loading;

public class ControllerAdapter implements Controller {
	public final ManagedTask task;
	
	public ControllerAdapter(ManagedTask task2) {
		this.task = task2;
	}

	@Override
	public boolean isRunning() {
		return task.isRunning();
	}

	@Override
	public void setListener(LoadListener listener) {
		task.setListener(listener);
	}
	
	public final void clearListener() {
		task.setListener(null);	
	}

	@Override
	public void pause() {
		task.pause();
	}

	@Override
	public void start() {
		// A new task is started; otherwise the call falls back to resume, which acts only on a
		// paused task.
		if (!task.tryStart()) {
			task.resume();
		}
	}

	@Override
	public void stop() {
		task.cancel();
		clearListener();
	}

}
