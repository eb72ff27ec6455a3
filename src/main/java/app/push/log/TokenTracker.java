/*
 * Records each token's outcomes and each sent request, and reads back tokens, failure logs and
 * requests.
 */
package app.push.log;

import java.util.List;

public interface TokenTracker
{
	List<LogEntry> getLogs();
	List<PushMessageLog> getRequests();
	List<TokenRecord> getTokens();
	void recordSuccess(String token);
	void recordFailure(String token, Exception e);
	void addRequest(String payload);
}
