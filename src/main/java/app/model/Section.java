/*
 * Entity subtype with a string id and header and a raw item list.
 */
package app.model;

import java.util.List;

public interface Section extends Entity
{
	interface SectionHeader
	{
		String getValue();
	}

	String getId();

	String getHeader();

	List getItems();
}
