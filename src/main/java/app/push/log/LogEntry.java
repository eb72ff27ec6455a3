/*
 * Mutable log record holding a time, a tag and a message.
 */
package app.push.log;

public interface LogEntry
{
	long getTime();
	String getMessage();
	void setTag(String tag);
	void setMessage(String message);
	String getTag();
	void setTime(long time);
}
