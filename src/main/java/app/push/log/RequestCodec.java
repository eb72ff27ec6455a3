/*
 * Encodes PushMessageLog entries as time|text and parses them back.
 */
package app.push.log;

import java.util.Locale;

public class RequestCodec implements Codec
{
	public String encode(Object entry)
	{
		return this.serialize((PushMessageLog)entry);
	}

	public PushMessageLog decode(String data) throws CodecException
	{
		// Limit 2 splits only at the first pipe, so the text keeps any pipes of its own; a
		// non-numeric time throws NumberFormatException, not CodecException.
		String[] fields = data.split("\\|", 2);
		if (fields.length < 2) {
			throw new CodecException("Field count invalid! Expected at lest 3 fields.");
		}

		return new PushMessageLog(fields[1], Long.parseLong(fields[0]));
	}

	public PushMessageLog createEmpty()
	{
		return new PushMessageLog();
	}

	public String serialize(PushMessageLog log)
	{
		return String.format(Locale.US, "%s|%s", log.getTime(), log.getText());
	}
}
