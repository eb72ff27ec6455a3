/*
 * Flag subtype exposing a header, body and footer, each wrapping one string value.
 */
package app.model;

public interface Banner extends Flag
{
	interface BodyValue
	{
		String getValue();
	}

	interface FooterValue
	{
		String getValue();
	}

	interface HeaderValue
	{
		String getValue();
	}

	Banner.BodyValue getBody();

	Banner.FooterValue getFooter();

	Banner.HeaderValue getHeader();
}
