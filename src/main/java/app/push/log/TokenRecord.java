/*
 * A token with its issued, first and last timestamps; only first and last can be set.
 */
package app.push.log;

public interface TokenRecord
{
	long getFirstTime();
	long getIssuedTime();
	void setLastTime(long time);
	void setFirstTime(long time);
	String getToken();
	long getLastTime();
}
