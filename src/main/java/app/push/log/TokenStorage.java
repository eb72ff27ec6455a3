/*
 * Persistence behind a token tracker: reads and writes token records, request logs and failure
 * logs.
 */
package app.push.log;

import java.util.List;

public interface TokenStorage
{
	List<LogEntry> getLogs();
	List<PushMessageLog> getRequests();
	List<TokenRecord> getTokens();
	void saveRequest(PushMessageLog log);
	void saveLog(LogEntry log);
	void saveToken(TokenRecord record);
	TokenRecord getToken(String uuid);
}
