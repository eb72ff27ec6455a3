/*
 * Converts entries to and from strings, and makes blank entries to fill.
 */
package app.push.log;

public interface Codec
{
	String encode(Object entry);
	Object decode(String data) throws CodecException;
	Object createEmpty();
}
