/*
 * Screen settings with a boolean document flag, a wrapper around a theme string and a raw settings
 * list.
 */
package app.model;

import java.util.List;

public interface ScreenConfig
{
	boolean document();

	interface ThemeValue
	{
		String getValue();
	}

	interface SettingsList
	{
		List getItems();
	}

	ThemeValue getTheme();

	SettingsList getSettings();
}
