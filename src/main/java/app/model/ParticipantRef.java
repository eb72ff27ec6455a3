/*
 * Same three methods as Participant, and extended by the participant image fragment in Score.
 */
package app.model;

import dtoenums.ImageFallback;

public interface ParticipantRef
{
	String getName2();

	ImageFallback getSide();

	int queryText();
}
