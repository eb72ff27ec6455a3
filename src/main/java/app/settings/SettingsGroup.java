package app.settings;

/**
 * The settings group of texts that settings.StringResources hands out as one object rather than as
 * a string resource id.
 */
public interface SettingsGroup {
}
