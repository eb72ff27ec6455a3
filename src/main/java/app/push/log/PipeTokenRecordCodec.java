/*
 * Encodes token records as token|issued|first|last lines and parses them back, wrapping number
 * errors in TokenCodecException.
 */
package app.push.log;

import java.util.Locale;

public class PipeTokenRecordCodec implements TokenRecordCodec
{
	public TokenRecord decode(String line) throws TokenCodecException
	{
		// A pipe inside the token would shift the fields, and split drops trailing empty fields,
		// so "t|1|2|" has three and is rejected; fields past the fourth are ignored.
		String[] fields = line.split("\\|");
		if (fields.length < 4) {
			throw new TokenCodecException("Field count invalid! Expected at lest 4 fields.");
		}
		if (fields.length == 4) {
			fields = new String[]{fields[0], fields[1], fields[2], fields[3]};
		}
		try {
			// Example: "t|100|200|300" gives issued 100, first 200, last 300.
			return new SimpleTokenRecord(fields[0], Long.parseLong(fields[1]), Long.parseLong(fields[2]), Long.parseLong(fields[3]));
		} catch (NumberFormatException e) {
			throw new TokenCodecException("Cannot parse number!", e);
		}
	}

	public TokenRecord createRecord(String uuid)
	{
		return new SimpleTokenRecord(uuid);
	}

	public String encode(TokenRecord token)
	{
		return String.format(Locale.US, "%s|%d|%d|%d", token.getToken(), token.getIssuedTime(), token.getFirstTime(), token.getLastTime());
	}
}
