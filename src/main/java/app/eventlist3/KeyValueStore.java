/*
 * String key-value store, used here to persist the page count.
 */
package app.eventlist3;

public interface KeyValueStore {

	boolean containsKey(String key);

	String getValue(String key);

	void putValue(String key, String value);

}
