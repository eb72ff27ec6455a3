/*
 * Lazily creates one instance of each score helper on first request and returns that same instance
 * afterwards. As a result, the single LiveScoreListener tracks one attached match for all of its
 * callers.
 */
package app.scoreboard;

public abstract class ScoreHandlers {

	public static ScoreHandler mapHandler;
	public static ListenerProvider listenerProvider;
	public static ScoreHandler currentHandler;

	public  static ScoreHandler getMapHandler() {
		if (mapHandler == null) {
			mapHandler = new MapScoreHandler();
		}
		return mapHandler;
	}

	public  static  ListenerProvider getListenerProvider() {
		if (listenerProvider == null) {
			listenerProvider = new LiveScoreListener();
		}
		return listenerProvider;
	}

	public  static  ScoreHandler getCurrentHandler() {
		if (currentHandler == null) {
			currentHandler = new CurrentScoreHandler();
		}
		return currentHandler;
	}
}
