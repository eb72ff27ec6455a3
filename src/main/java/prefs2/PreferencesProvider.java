/*
 * Single-method source of the Preferences store that callers should use right now.
 */
package prefs2;

public interface PreferencesProvider {
    Preferences getPreferences();
}
