/*
 * Read-only article contract with title, name, state and a raw paragraph list. Nested sections
 * each hold one block of text and items.
 */
package app.model;

import java.util.List;

public interface Article
{
	interface ArticleState extends Entity
	{
	}

	interface ArticleSection
	{
		interface ArticleBlock
		{
			String getText();

			List getItems();
		}

		ArticleBlock getBlock();
	}

	String getTitle();

	List getParagraphs();

	String getName();

	ArticleState getState();
}
