/*
 * Checked error thrown when a token record line cannot be parsed, optionally carrying the cause.
 */
package app.push.log;

public class TokenCodecException extends Exception
{
	public TokenCodecException(String message)
	{
		super(message);
	}

	public TokenCodecException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
