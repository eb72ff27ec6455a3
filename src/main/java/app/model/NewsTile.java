package app.model;

/**
 * Subtype laid out as left, center and right option cells.
 */
public interface NewsTile extends Subtype
{
	interface NewsTileCenter extends Option
	{
	}

	interface NewsTileRight extends Option
	{
	}

	interface NewsTileLeft extends Option
	{
	}

	NewsTile.NewsTileLeft getLeft();

	NewsTile.NewsTileCenter getCenter();

	NewsTile.NewsTileRight getRight();
}
