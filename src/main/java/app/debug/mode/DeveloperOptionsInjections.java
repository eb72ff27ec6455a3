/*
 * Static setters, each writing one dependency straight into a field of DeveloperOptionsActivity,
 * which lives in another package, so those fields must be public. Which field a method fills is
 * set by its body, not its name.
 */
package app.debug.mode;

import app.feature.WindowInsetsHelper;
import app.fragment.FragmentDialogHelper;
import app.url.DebugMode;
import app.user.LoginRequester;
import app.push5.PushNotificationRepository;

import app.player8.PlayersStorage;

import dagger.Lazy;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity;

public abstract class DeveloperOptionsInjections {
    public static void injectAccount(DeveloperOptionsActivity instance, LoginRequester account) {
        instance.account = account;
    }

    public static void injectSettingsStore(DeveloperOptionsActivity instance, DebugMode debugMode) {
        instance.debugMode = debugMode;
    }

    public static void injectRepository(DeveloperOptionsActivity instance, FragmentDialogHelper featureFlags) {
        instance.featureFlags = featureFlags;
    }

    /**
     * Fills myPlayersStorage with the PlayersStorage argument.
     */
    public static void injectThemeProvider(DeveloperOptionsActivity instance, PlayersStorage myPlayersStorage) {
        instance.myPlayersStorage = myPlayersStorage;
    }

    public static void injectPushNotificationRepository(DeveloperOptionsActivity instance, PushNotificationRepository pushNotificationRepository) {
        instance.pushNotificationRepository = pushNotificationRepository;
    }

    /**
     * This method and injectRouter both take a raw Lazy, so the compiler cannot catch swapped
     * arguments; this one fills pushSettings.
     */
    public static void injectNavigator(DeveloperOptionsActivity instance, Lazy pushSettings) {
        instance.pushSettings = pushSettings;
    }

    /**
     * Fills tokensRepository; the Lazy is stored unresolved, so its value is created only when the
     * activity calls get().
     */
    public static void injectRouter(DeveloperOptionsActivity instance, Lazy tokensRepository) {
        instance.tokensRepository = tokensRepository;
    }

    public static void injectAnalytics(DeveloperOptionsActivity instance, WindowInsetsHelper windowInsetSetter) {
        instance.windowInsetSetter = windowInsetSetter;
    }

}
