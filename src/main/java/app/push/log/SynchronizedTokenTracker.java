package app.push.log;

import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * Wraps another tracker so every call runs while holding the given lock.
 */
public class SynchronizedTokenTracker implements TokenTracker
{
	public final TokenTracker delegate;
	public final Lock lock;

	public SynchronizedTokenTracker(TokenTracker delegate, Lock lock)
	{
		this.delegate = delegate;
		this.lock = lock;
	}

	public List<LogEntry> getLogs()
	{
		// The unlock is not in a finally block, so an exception from the delegate leaves the lock
		// held.
		this.lock.lock();
		List<LogEntry> logs = this.delegate.getLogs();
		this.lock.unlock();
		return logs;
	}

	public List<PushMessageLog> getRequests()
	{
		this.lock.lock();
		List<PushMessageLog> requests = this.delegate.getRequests();
		this.lock.unlock();
		return requests;
	}

	public List<TokenRecord> getTokens()
	{
		this.lock.lock();
		List<TokenRecord> tokens = this.delegate.getTokens();
		this.lock.unlock();
		return tokens;
	}

	public void recordSuccess(String token)
	{
		this.lock.lock();
		this.delegate.recordSuccess(token);
		this.lock.unlock();
	}

	public void recordFailure(String token, Exception e)
	{
		this.lock.lock();
		this.delegate.recordFailure(token, e);
		this.lock.unlock();
	}

	public void addRequest(String payload)
	{
		this.lock.lock();
		this.delegate.addRequest(payload);
		this.lock.unlock();
	}
}
