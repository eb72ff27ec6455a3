/*
 * Holds a version id and name, and builds display strings from them plus platform and build data
 * read from AppConfig on every call.
 */
package app.consent6;

import app.config.AppConfig;

import java.util.Locale;

public class AppVersionImpl implements AppVersion {
    public final long id;
    public final String name;
    public final AppConfig config;

    public AppVersionImpl(long id, String name, AppConfig config) {
        this.id = id;
        this.name = name;
        this.config = config;
    }

    @Override
    public String getFullName() {
        // Formats with Locale.US as platform, name, then version code: platform "Android", name
        // "2.3" and code 230 give "Android 2.3 (230)", while getShortName gives "v. 2.3 (230)".
        return String.format(Locale.US, "%s %s (%s)", toPlatformName(config.getPlatform().getName()), getName(), config.getBuildInfo().getVersionCode());
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getShortName() {
        return String.format(Locale.US, "v. %s (%s)", getName(), config.getBuildInfo().getVersionCode());
    }

    public final String toPlatformName(String platformName) {
        return platformName;
    }

    @Override
    public String getName() {
        return name;
    }

}
