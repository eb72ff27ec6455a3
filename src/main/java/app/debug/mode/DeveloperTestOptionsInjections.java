/*
 * Static setters that write four dependencies into public fields of DeveloperTestOptionsActivity;
 * each fills the field its body names, for example injectRepository sets featureFlags and
 * injectAnalytics sets windowInsetSetter.
 */
package app.debug.mode;

import app.feature.WindowInsetsHelper;
import app.fragment.FragmentDialogHelper;
import app.url.DebugMode;

import dagger.Lazy;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperTestOptionsActivity;

public abstract class DeveloperTestOptionsInjections {
    public static void injectSettingsStore(DeveloperTestOptionsActivity instance, DebugMode debugMode) {
        instance.debugMode = debugMode;
    }

    public static void injectRepository(DeveloperTestOptionsActivity instance, FragmentDialogHelper featureFlags) {
        instance.featureFlags = featureFlags;
    }

    /**
     * Stores the Lazy unresolved in tokensRepository, so its value is created only when get() is
     * first called.
     */
    public static void injectNavigator(DeveloperTestOptionsActivity instance, Lazy tokensRepository) {
        instance.tokensRepository = tokensRepository;
    }

    public static void injectAnalytics(DeveloperTestOptionsActivity instance, WindowInsetsHelper windowInsetSetter) {
        instance.windowInsetSetter = windowInsetSetter;
    }

}
