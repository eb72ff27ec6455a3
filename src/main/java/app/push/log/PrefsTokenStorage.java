/*
 * Keeps token records in one preference string set under "token", each line made by the token
 * codec, and hands request and failure logs to separate LogStores. The token map is loaded on
 * first use and then cached. Each save rewrites the whole set after trimming the map to maxTokens,
 * so the stored set always mirrors the in-memory map.
 */
package app.push.log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import prefs2.Preferences;

public class PrefsTokenStorage implements TokenStorage
{
	public final Preferences preferences;
	public final int maxTokens;
	public final TokenRecordCodec tokenCodec;
	public final LogStore requestStore;
	public final LogStore historyStore;
	public final LogStore logStore;
	/**
	 * Null until loadTokens runs; after that it is the copy every token method reads and changes,
	 * and it is not re-read from preferences.
	 */
	public Map<String, TokenRecord> tokens;
	public final Comparator<PushMessageLog> requestOrder = new Comparator<PushMessageLog>()
	{
		public int compare(PushMessageLog o1, PushMessageLog o2)
		{
			// Newest first.
			return Long.valueOf(o2.getTime()).compareTo(Long.valueOf(o1.getTime()));
		}
	};
	/**
	 * Ascending firstTime, so records that never succeeded (firstTime 0) sort first and are
	 * trimmed first.
	 */
	public final Comparator<TokenRecord> oldestFirstOrder = new Comparator<TokenRecord>()
	{
		public int compare(TokenRecord o1, TokenRecord o2)
		{
			return Long.valueOf(o1.getFirstTime()).compareTo(Long.valueOf(o2.getFirstTime()));
		}
	};
	public final Comparator<TokenRecord> newestFirstOrder = new Comparator<TokenRecord>()
	{
		public int compare(TokenRecord o1, TokenRecord o2)
		{
			return Long.valueOf(o2.getFirstTime()).compareTo(Long.valueOf(o1.getFirstTime()));
		}
	};

	public PrefsTokenStorage(Preferences preferences, TokenRecordCodec codec, int maxTokens, LogStore requestStore, LogStore historyStore, LogStore logStore)
	{
		this.preferences = preferences;
		this.tokenCodec = codec;
		this.maxTokens = maxTokens;
		this.requestStore = requestStore;
		this.historyStore = historyStore;
		this.logStore = logStore;
	}

	public List<LogEntry> getLogs()
	{
		return this.logStore.getEntries();
	}

	public List<PushMessageLog> getRequests()
	{
		// Sorts the returned list in place, newest first, because RollingLogStore returns entries
		// in map iteration order.
		List<PushMessageLog> logs = (List<PushMessageLog>)this.requestStore.getEntries();
		Collections.sort(logs, this.requestOrder);
		return logs;
	}

	public List<TokenRecord> getTokens()
	{
		this.loadTokens();
		List<TokenRecord> tokens = new ArrayList<TokenRecord>(this.tokens.values());
		Collections.sort(tokens, this.newestFirstOrder);

		return tokens;
	}

	public void saveRequest(PushMessageLog log)
	{
		this.requestStore.add(log);
	}

	public void saveLog(LogEntry log)
	{
		this.logStore.add(log);
	}

	public void saveToken(TokenRecord record)
	{
		this.loadTokens();

		// The set is rebuilt from the whole map, so putStringSet stores exactly the trimmed map.
		Set<String> values = new HashSet<String>();
		this.tokens.put(record.getToken(), record);
		// Trimming runs after the put, so the new record counts toward maxTokens and is itself
		// dropped if its firstTime is among the smallest.
		this.trimTokens();
		for (TokenRecord token : this.tokens.values()) {
			values.add(this.tokenCodec.encode(token));
		}

		this.preferences.putStringSet("token", values);
	}

	public TokenRecord getToken(String uuid)
	{
		this.loadTokens();
		// A missing uuid gets a fresh record from the codec, held only in the map until saveToken
		// stores it.
		if (!this.tokens.containsKey(uuid)) {
			this.tokens.put(uuid, this.tokenCodec.createRecord(uuid));
		}

		return this.tokens.get(uuid);
	}

	public final void loadTokens()
	{
		if (this.tokens != null) {
			return;
		}

		this.tokens = new HashMap<String, TokenRecord>();
		Set<String> data = this.preferences.getStringSet("token", null);
		if (data == null) {
			return;
		}

		this.tokens.clear();
		for (String line : data) {
			try {
				// A line that fails to decode is printed and skipped, so the other lines still
				// load; if two lines share a token, the one read last wins.
				TokenRecord record = this.tokenCodec.decode(line);
				this.tokens.put(record.getToken(), record);
			} catch (TokenCodecException e) {
				e.printStackTrace();
			}
		}
	}

	// removes the oldest tokens beyond maxTokens
	public final void trimTokens()
	{
		Collection<TokenRecord> tokens = this.tokens.values();
		// Example: 5 records with maxTokens 3 gives remove 2, dropping the two with the smallest
		// firstTime; zero or less returns at once.
		int remove = tokens.size() - this.maxTokens;
		if (remove < 1) {
			return;
		}

		List<TokenRecord> sorted = new ArrayList<TokenRecord>(tokens);
		Collections.sort(sorted, this.oldestFirstOrder);

		for (int i = 0; i < remove; i++) {
			this.tokens.remove(sorted.get(i).getToken());
		}
	}
}
