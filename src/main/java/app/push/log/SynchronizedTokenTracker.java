/*
 * Wraps another TokenTracker so that each call runs while holding the given Lock. Because the
 * caller supplies the lock, trackers or other code sharing one Lock exclude each other. The read
 * methods build their lists under the lock, but the caller uses those lists after it is released.
 */
package app.push.log;

import java.util.List;
import java.util.concurrent.locks.Lock;

public class SynchronizedTokenTracker implements TokenTracker
{
	public final TokenTracker delegate;
	/**
	 * Held for the whole delegate call, so calls made through this wrapper never interleave their
	 * storage reads and writes.
	 */
	public final Lock lock;

	public SynchronizedTokenTracker(TokenTracker delegate, Lock lock)
	{
		this.delegate = delegate;
		this.lock = lock;
	}

	public List<LogEntry> getLogs()
	{
		// The unlock is in a finally block, so an exception from the delegate still releases the
		// lock.
		this.lock.lock();
		try
		{
			return this.delegate.getLogs();
		}
		finally
		{
			this.lock.unlock();
		}
	}

	public List<PushMessageLog> getRequests()
	{
		this.lock.lock();
		try
		{
			return this.delegate.getRequests();
		}
		finally
		{
			this.lock.unlock();
		}
	}

	public List<TokenRecord> getTokens()
	{
		this.lock.lock();
		try
		{
			return this.delegate.getTokens();
		}
		finally
		{
			this.lock.unlock();
		}
	}

	public void recordSuccess(String token)
	{
		this.lock.lock();
		try
		{
			this.delegate.recordSuccess(token);
		}
		finally
		{
			this.lock.unlock();
		}
	}

	public void recordFailure(String token, Exception e)
	{
		this.lock.lock();
		try
		{
			this.delegate.recordFailure(token, e);
		}
		finally
		{
			this.lock.unlock();
		}
	}

	public void addRequest(String payload)
	{
		this.lock.lock();
		try
		{
			this.delegate.addRequest(payload);
		}
		finally
		{
			this.lock.unlock();
		}
	}
}
