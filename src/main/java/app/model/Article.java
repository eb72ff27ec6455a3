package app.model;

import app.fragment.ImageFragment;
import java.util.List;

/**
 * Article with title, paragraphs, name and state entity.
 */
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

			default String getId() {
				return getText();
			}

			@SuppressWarnings("unchecked")
			default List<ImageFragment> getImages() {
				return getItems();
			}
		}

		ArticleBlock getBlock();

		default ArticleBlock getMedia() {
			return getBlock();
		}
	}

	String getTitle();

	List<ArticleSection> getParagraphs();

	String getName();

	ArticleState getState();
}
