/*
 * Mutable LogEntry with public fields. The no-argument constructor leaves tag and message null and
 * time zero, the blank form that createEmpty hands out for a caller to fill in.
 */
package app.push.log;

public class SimpleLogEntry implements LogEntry
{
	public String tag;
	public String message;
	public long time;

	public SimpleLogEntry()
	{
	}

	/**
	 * The id argument is stored as the tag.
	 */
	public SimpleLogEntry(String id, long time, String message)
	{
		this.tag = id;
		this.time = time;
		this.message = message;
	}

	public long getTime()
	{
		return this.time;
	}

	public String getMessage()
	{
		return this.message;
	}

	@Override
	public void setTag(String tag)
	{
		this.tag = tag;
	}

	@Override
	public void setMessage(String message)
	{
		this.message = message;
	}

	@Override
	public String getTag()
	{
		return this.tag;
	}

	@Override
	public void setTime(long time)
	{
		this.time = time;
	}
}
