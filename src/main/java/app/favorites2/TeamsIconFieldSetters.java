/*
 * Static helpers that assign six dependencies into public fields of a MyTeamsIconViewLegacy, one
 * setter per field. Parameter names do not match the fields they fill, so the target field and
 * parameter type are what count when wiring them.
 */
package app.favorites2;

import app.consent6.ToastPresenter;
import app.notificationdialog.NotificationsDialogLauncher;
import app.notifications2.NotificationSubscriptionRepository;
import app.solnobex.MyTeamsToggleHandler;
import data.favourites.MyTeamsRepository;
import translation.StringResolver;

import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;

/**
 * Static setters for the injected fields of {@link MyTeamsIconViewLegacy}.
 */
public abstract class TeamsIconFieldSetters {
    /**
     * The StringResolver is stored in translate.
     */
    public static void setStateSource(MyTeamsIconViewLegacy instance,
            StringResolver stateSource) {
        instance.translate = stateSource;
    }

    /**
     * The dialog launcher is stored in dialogLauncher.
     */
    public static void setAnimationSource(MyTeamsIconViewLegacy instance,
            NotificationsDialogLauncher animationSource) {
        instance.dialogLauncher = animationSource;
    }

    /**
     * The subscription repository is stored in notificationsSettingsRepository.
     */
    public static void setVisibilitySource(MyTeamsIconViewLegacy instance,
            NotificationSubscriptionRepository visibilitySource) {
        instance.notificationsSettingsRepository = visibilitySource;
    }

    /**
     * The MyTeamsRepository is stored in myTeamsRepository.
     */
    public static void setTeamsClickListener(MyTeamsIconViewLegacy instance,
            MyTeamsRepository teamsClickListener) {
        instance.myTeamsRepository = teamsClickListener;
    }

    /**
     * The ToastPresenter is stored in toast.
     */
    public static void setTeamsRankListener(MyTeamsIconViewLegacy instance,
            ToastPresenter teamsRankListener) {
        instance.toast = teamsRankListener;
    }

    /**
     * The toggle handler is stored in myTeamsToggleHandler; each setter throws
     * NullPointerException on a null instance.
     */
    public static void setTeamsStateListener(MyTeamsIconViewLegacy instance,
            MyTeamsToggleHandler teamsStateListener) {
        instance.myTeamsToggleHandler = teamsStateListener;
    }
}
