package app.model;

import java.util.List;

/**
 * Subtype holding raw entry lists.
 */
public interface NewsList extends Subtype
{
	interface NewsListEntry
	{
		interface NewsListItem extends Option
		{
		}

		String getType3();

		NewsList.NewsListEntry.NewsListItem getItem();
	}

	List getEntries();
}
