/*
 * Load task lifecycle contract: state queries, boolean-returning start, pause, resume, cancel,
 * restart, and listener registration.
 */
package app.loading;

public interface ManagedTask {
	boolean isNew();
	
	boolean isRunning();
	
	boolean hasFailed();
	
	boolean tryStart();

	void setListener(LoadListener loadListener);
	
	boolean isPaused();
	
	boolean isStopped();

	boolean resume();

	boolean cancel();

	boolean isStarted();

	void start();

	void stop();

	void restart();

	boolean wasNetworkErrorInForeground();

	void removeListener(LoadListener loadListener);

	void addListener(LoadListener loadListener);

	boolean pause();
}
