package app.model;

/**
 * Subtype laid out as left, center and right option cells.
 */
public interface NewsGrid extends Subtype
{
	interface NewsGridCenterCell extends Option
	{
	}

	interface NewsGridRightCell extends Option
	{
	}

	interface NewsGridLeftCell extends Option
	{
	}

	NewsGrid.NewsGridLeftCell getLeft();

	NewsGrid.NewsGridCenterCell getCenter();

	NewsGrid.NewsGridRightCell getRight();
}
