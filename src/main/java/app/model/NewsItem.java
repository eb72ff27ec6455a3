package app.model;

import dtoenums.HandicapType;

import java.util.List;

/**
 * Subtype carrying raw tag lists and nested detail.
 */
public interface NewsItem extends Subtype
{
	interface NewsItemDetail
	{
		interface ImageInfo
		{
			/**
			 * Image type comes from the HandicapType enum.
			 */
			HandicapType getType();

			String getValue();
		}

		interface TypeOption extends Option
		{
		}

		interface EnabledOption extends Option
		{
		}

		ImageInfo getImage();

		NewsItemDetail.TypeOption getType3();

		NewsItemDetail.EnabledOption getEnabled();
	}

	List getTags();
}
