package app.model;

/**
 * Subtype with bottom and label options.
 */
public interface NewsFeed extends Subtype
{
	interface NewsFeedBottom extends Option
	{
	}

	interface NewsFeedLabel extends Option
	{
	}

	NewsFeed.NewsFeedBottom getBottom();

	NewsFeed.NewsFeedLabel getLabel();
}
