package app.model;

import dtoenums.ChangeType;

import java.util.List;

/**
 * Comment with items, author and like count.
 */
public interface Comment
{
	interface CommentDetail
	{
		interface AuthorInfo
		{
			ChangeType getType();
		}

		CommentDetail.AuthorInfo getAuthor();

		/**
		 * Returns a boolean despite its name.
		 */
		boolean getItems();

		String getValue();

		String getBody();
	}

	List getItems();

	String getAuthor();

	int getLikes();
}
