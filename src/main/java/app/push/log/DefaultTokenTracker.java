/*
 * Records how each token fared and which requests were sent, stamping each with the injected clock
 * and handing it to a TokenStorage. A success updates the stored token record's times. A failure
 * becomes a LogEntry made by logCodec, and a request becomes a PushMessageLog. The read methods
 * pass straight through to storage.
 */
package app.push.log;

import java.util.List;

import time.Clock;

public class DefaultTokenTracker implements TokenTracker
{
	public final TokenStorage storage;
	public final Clock clock;
	public final Codec logCodec;

	public DefaultTokenTracker(TokenStorage storage, Clock clock, Codec codec, Codec logCodec)
	{
		this.storage = storage;
		this.clock = clock;
		this.logCodec = logCodec;
	}

	public List<LogEntry> getLogs()
	{
		return this.storage.getLogs();
	}

	public List<PushMessageLog> getRequests()
	{
		return this.storage.getRequests();
	}

	public List<TokenRecord> getTokens()
	{
		return this.storage.getTokens();
	}

	public void recordSuccess(String token)
	{
		TokenRecord record = this.storage.getToken(token);
		// A firstTime of zero or less means no success yet, so the first call stamps firstTime and
		// each later call moves lastTime.
		if (record.getFirstTime() > 0) {
			record.setLastTime(this.clock.currentTime());
		} else {
			record.setFirstTime(this.clock.currentTime());
		}

		this.storage.saveToken(record);
	}

	public void recordFailure(String token, Exception e)
	{
		// logCodec must create LogEntry objects or this cast throws ClassCastException; with a
		// null exception the message stays as createEmpty left it.
		LogEntry log = (LogEntry)this.logCodec.createEmpty();
		log.setTag(token);

		if (e != null) {
			log.setMessage(e.getMessage());
		}
		log.setTime(this.clock.currentTime());

		this.storage.saveLog(log);
	}

	public void addRequest(String text)
	{
		PushMessageLog log = this.createRequest(text);
		this.storage.saveRequest(log);
	}

	public final PushMessageLog createRequest(String text)
	{
		return new PushMessageLog(text, this.clock.currentTime());
	}
}
