/*
 * Checked error thrown when an encoded log string has too few fields.
 */
package app.push.log;

public class CodecException extends Exception
{
	public CodecException(String message)
	{
		super(message);
	}
}
