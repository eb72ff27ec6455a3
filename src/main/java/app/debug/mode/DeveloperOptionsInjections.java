package app.debug.mode;

import app.feature.WindowInsetsHelper;
import app.fragment.FragmentDialogHelper;
import app.url.DebugMode;
import app.user.LoginRequester;
import app.push5.PushNotificationRepository;

import TA.b_2;

import vd.a_2;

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

    public static void injectThemeProvider(DeveloperOptionsActivity instance, b_2 myPlayersStorage) {
        instance.myPlayersStorage = myPlayersStorage;
    }

    public static void injectPushNotificationRepository(DeveloperOptionsActivity instance, PushNotificationRepository pushNotificationRepository) {
        instance.pushNotificationRepository = pushNotificationRepository;
    }

    public static void injectNavigator(DeveloperOptionsActivity instance, a_2 pushSettings) {
        instance.pushSettings = pushSettings;
    }

    public static void injectRouter(DeveloperOptionsActivity instance, a_2 tokensRepository) {
        instance.tokensRepository = tokensRepository;
    }

    public static void injectAnalytics(DeveloperOptionsActivity instance, WindowInsetsHelper windowInsetSetter) {
        instance.windowInsetSetter = windowInsetSetter;
    }

}
