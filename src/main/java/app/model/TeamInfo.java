/*
 * Entity subtype with raw player and staff lists and a name, plus two empty Marker subtypes.
 */
package app.model;

import java.util.List;

public interface TeamInfo extends Entity
{
	List getPlayers();

	List getStaff();

	String getName3();

	public interface TeamMarkerB extends Marker
	{
	}

	public interface TeamMarkerA extends Marker
	{
	}
}
