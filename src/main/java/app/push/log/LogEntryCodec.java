package app.push.log;

import java.util.Locale;

/**
 * Stores entries as time|tag|message.
 */
public class LogEntryCodec implements Codec
{
	public String encode(Object entry)
	{
		return this.serialize((LogEntry)entry);
	}

	public LogEntry decode(String data) throws CodecException
	{
		// Only the first two pipes separate fields; a message containing a pipe is kept whole.
		String[] fields = data.split("\\|", 3);
		if (fields.length < 3) {
			throw new CodecException("Field count invalid! Expected at lest 3 fields.");
		}

		// A non-numeric time throws NumberFormatException, which is not caught as CodecException.
		return new SimpleLogEntry(fields[1], Long.parseLong(fields[0]), fields[2]);
	}

	public LogEntry createEmpty()
	{
		return new SimpleLogEntry();
	}

	public String serialize(LogEntry entry)
	{
		return String.format(Locale.US, "%s|%s|%s", entry.getTime(), entry.getTag(), entry.getMessage());
	}
}
