/*
 * Entity subtype exposing away score and status as boxed Integers, which may be null.
 */
package app.model;

public interface ScoreInfo extends Entity
{
	Integer getAwayScore();

	Integer getStatus();
}
