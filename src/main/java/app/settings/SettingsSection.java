package app.settings;

/**
 * The settings section of texts that settings.StringResources hands out as one object rather than as
 * a string resource id.
 */
public interface SettingsSection {
}
