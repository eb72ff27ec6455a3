package app.model;

import java.util.List;

/**
 * Subtype holding raw entry lists.
 */
public interface NewsStrip extends Subtype
{
	interface NewsStripEntry
	{
		interface NewsStripItem extends Option
		{
		}

		String getPosition();

		NewsStrip.NewsStripEntry.NewsStripItem getItem();
	}

	List getEntries();
}
