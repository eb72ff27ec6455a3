/*
 * Keeps the latest maxEntries encoded entries in preferences under numbered keys, with a running
 * counter stored under key. add bumps the counter, writes the new entry and removes the one that
 * slid out of the window. getEntries scans every preference key that matches the pattern and
 * decodes its value.
 */
package app.push.log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import prefs2.Preferences;

public final class RollingLogStore implements LogStore
{
	public final Preferences preferences;
	public final String key;
	public final Codec codec;
	public final String keyFormat;
	public final Pattern keyPattern;
	public final int maxEntries;

	public RollingLogStore(Codec codec, Preferences preferences, String key, int maxEntries, String pattern)
	{
		this.codec = codec;
		this.preferences = preferences;
		this.key = key;
		this.maxEntries = maxEntries;
		// The pattern text goes into the regex unescaped, so any regex metacharacters in it act as
		// syntax.
		this.keyFormat = pattern + "_%d";
		this.keyPattern = Pattern.compile("^" + pattern + "\\_[0-9]*$");
	}

	public void add(Object entry)
	{
		String data = this.codec.encode(entry);
		// Example: maxEntries 3 and a stored count of 3 gives count 4, removes pattern_1 and
		// writes pattern_4, leaving keys 2 to 4.
		int count = this.preferences.getInt(this.key, 0);
		count++;
		// drop the entry that no longer fits into the last maxEntries
		if (count > this.maxEntries) {
			this.preferences.remove(String.format(Locale.US, this.keyFormat, count - this.maxEntries));
		}

		this.preferences.putInt(this.key, count);
		this.preferences.putString(String.format(Locale.US, this.keyFormat, count), data);
	}

	public List getEntries()
	{
		Map<String, ?> map = this.preferences.getAll();
		List<Object> result = new ArrayList<Object>();
		// Map iteration order is unspecified, so callers sort the result; values that fail to
		// decode are printed and skipped.
		for (Map.Entry<String, ?> entry : map.entrySet()) {
			String key = entry.getKey();
			Matcher matcher = this.keyPattern.matcher(key);
			if (matcher.find()) {
				try {
					Object entryValue = this.codec.decode(entry.getValue() + "");
					result.add(entryValue);
				} catch (CodecException e) {
					e.printStackTrace();
				}
			}
		}

		return result;
	}
}
