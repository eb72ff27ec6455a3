/*
 * Turns token records into lines and back, and creates blank records for new tokens.
 */
package app.push.log;

public interface TokenRecordCodec
{
	TokenRecord decode(String line) throws TokenCodecException;
	TokenRecord createRecord(String uuid);
	String encode(TokenRecord token);
}
