package app.model;

import dtoenums.HandicapType;

import java.util.List;

/**
 * Subtype with raw tag lists and a card detail.
 */
public interface NewsCard extends Subtype
{
	interface NewsCardDetail
	{
		interface NewsCardFooter extends Option
		{
		}

		interface NewsCardHeader extends Option
		{
		}

		/**
		 * Card type uses the HandicapType enum plus a string value.
		 */
		interface NewsCardType
		{
			HandicapType getType();

			String getValue();
		}

		NewsCardDetail.NewsCardFooter getFooter();

		NewsCardDetail.NewsCardType getType();

		NewsCardDetail.NewsCardHeader getHeader();
	}

	List getTags();
}
