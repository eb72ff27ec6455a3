/*
 * Two argument-free callbacks, one reporting success and one failure.
 */
package app.eventstats;

public interface EventStatsListener {

	void onSuccess();

	void onFailure();
}
