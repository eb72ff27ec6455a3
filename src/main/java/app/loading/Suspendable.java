package app.loading;

/**
 * Lifecycle contract with running check plus start, pause, resume, stop.
 */
public interface Suspendable {
	boolean isRunning();
	
	void resume();
	
	void pause();

	void start();

	void stop();
}
