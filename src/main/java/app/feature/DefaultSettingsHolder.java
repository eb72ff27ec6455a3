/*
 * Supplies one shared settings Lookup, backed by a FirebaseRemoteConfigProvider that
 * defaultSettingsLazy obtains through createDefaultSettings. getSettings and getLazySettings
 * return the same lazy value, cast to Lookup.
 */
package app.feature;

import app.lookup2.Lookup;
import app.remoteconfig.FirebaseRemoteConfigProvider;

import app.lazy.LazyValue;
import app.lazy.LazyValues;

public final class DefaultSettingsHolder {
    public static final int STABILITY = 8;
    public static final FirebaseRemoteConfigProvider createDefaultSettings() { return new FirebaseRemoteConfigProvider(); }
    public static final DefaultSettingsHolder INSTANCE = new DefaultSettingsHolder();
    public static final LazyValue defaultSettingsLazy = LazyValues.create(() -> createDefaultSettings());
    public final Lookup getSettings() {
        return getLazySettings();
    }
    public final Lookup getLazySettings() {
        return (Lookup) defaultSettingsLazy.getValue();
    }
}
