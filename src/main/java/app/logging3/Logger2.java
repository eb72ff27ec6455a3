package app.logging3;

/**
 * Writes log messages at three levels.
 */
public interface Logger2 {

	/**
	 * Log message
	 *
	 * @param tag           log tag
	 * @param message       message
	 */
	void logError(String tag, String message, Exception throwable);

	/**
	 * Log message
	 *
	 * @param tag           log tag
	 * @param message       message
	 */
	void logWarning(String tag, String message, Exception throwable);

	/**
	 * Log message
	 *
	 * @param tag           log tag
	 * @param message       message
	 */
	void logInfo(String tag, String message);
}
