package app.model;

/**
 * Subtype with header and footer options.
 */
public interface NewsBanner extends Subtype
{
	interface NewsBannerHeader extends Option
	{
	}

	interface NewsBannerFooter extends Option
	{
	}

	NewsBanner.NewsBannerHeader getHeader();

	NewsBanner.NewsBannerFooter getFooter();
}
