package app.model;

import java.util.List;

/**
 * Setting with flags, key, title and raw option list.
 */
public interface Settings2
{
	boolean isEnabled();

	boolean isDefault();

	List getOptions();

	String getKey();

	String getTitle();
}
