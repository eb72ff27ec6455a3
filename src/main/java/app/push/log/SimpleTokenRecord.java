/*
 * TokenRecord with a fixed token and three timestamps. The one-argument constructor leaves every
 * time at zero, which DefaultTokenTracker reads as no success yet. issuedTime has no setter, so
 * only the four-argument constructor sets it.
 */
package app.push.log;

public class SimpleTokenRecord implements TokenRecord
{
	public final String token;
	public long firstTime;
	public long lastTime;
	public long issuedTime;

	public SimpleTokenRecord(String uuid)
	{
		this.token = uuid;
	}

	public SimpleTokenRecord(String uuid, long issuedTime, long firstTime, long lastTime)
	{
		this.token = uuid;
		this.issuedTime = issuedTime;
		this.firstTime = firstTime;
		this.lastTime = lastTime;
	}

	public long getFirstTime()
	{
		return this.firstTime;
	}

	public long getIssuedTime()
	{
		return this.issuedTime;
	}

	public void setLastTime(long time)
	{
		this.lastTime = time;
	}

	public void setFirstTime(long time)
	{
		this.firstTime = time;
	}

	public String getToken()
	{
		return this.token;
	}

	public long getLastTime()
	{
		return lastTime;
	}
}
