/*
 * Preferences provider that also exposes both of its stores by role.
 */
package prefs2;

public interface DualPreferencesProvider extends PreferencesProvider {

    Preferences primary();

    Preferences secondary();
}
