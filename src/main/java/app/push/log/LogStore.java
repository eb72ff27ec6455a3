/*
 * Store of added entries, returned later as an untyped list.
 */
package app.push.log;

import java.util.List;

public interface LogStore
{
	void add(Object log);
	List getEntries();
}
