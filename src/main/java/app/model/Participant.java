/*
 * Exposes a name, an ImageFallback side and a queryText that returns an int, the same methods as
 * ParticipantRef.
 */
package app.model;

import dtoenums.ImageFallback;

public interface Participant
{
	int queryText();

	String getName2();

	ImageFallback getSide();
}
