package app.loading;

/**
 * Minimal start, pause and stop control with a single listener.
 */
public interface Controller {
	boolean isRunning();

	void setListener(LoadListener loadListener);

	void pause();

	void start();

	void stop();
}
