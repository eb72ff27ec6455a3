package app.model;

import java.util.List;

/**
 * Profile whose age and height are Integer and may be null.
 */
public interface Profile
{
	interface ProfileDetail
	{
		interface DetailInfo
		{
			int getScore();

			String getLabel();

			String getDescription();

			String getName();
		}

		/**
		 * Returns DetailInfo rather than a boolean.
		 */
		DetailInfo isEnabled();
	}

	boolean isActive();

	int getRating();

	Integer getAge();

	Integer getHeight();

	List getTags();
}
