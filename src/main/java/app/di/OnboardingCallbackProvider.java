/*
 * Supplies an OnboardingCallback built by SettingsModule2.INSTANCE.createOnboardingCallback from
 * Settings2; no module instance is passed, and null throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.onboarding.OnboardingCallback;
import app.settings.sort.Settings2;

public abstract class OnboardingCallbackProvider implements Factory<OnboardingCallback> {
    public static OnboardingCallback provide(Settings2 settings) {
        return (OnboardingCallback) Preconditions.checkNotNull(SettingsModule2.INSTANCE.createOnboardingCallback(settings));
    }
}
