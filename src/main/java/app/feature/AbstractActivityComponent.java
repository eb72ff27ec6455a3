/*
 * Abstract type with no members that joins the injector and callback interfaces named for
 * activities and screens, such as login, lost password, settings, onboarding, the main screen, web
 * view and the video player. It also takes in yd.a_2, Cd.a_2.a_3, Cd.e_2, Dd.g_2.a_2, Dd.j_2.b_2
 * and Gd.a_2.
 */
package app.feature;

import app.debug.mode.DeveloperOptionsInjector;
import app.debug.mode.DeveloperTestOptionsInjector;
import app.debug.mode.EventDetailTestInjector;
import app.debug.mode.NotificationsDebugInjector;
import app.league.LeagueActivityInjector;
import app.league.LanmeRenActivityInjector;
import app.login.LoginActivityInjector;
import app.login.LostPasswordActivityInjector;
import app.mainscreen.MainActivityInjector;
import app.onboarding.OnboardingActivityInjector;
import app.settings2.PrivacyAndTermsInjector;
import app.video.VideoPlayerActivityInjector;
import app.web.WebViewActivityInjector;

/**
 * A concrete subclass must implement every method of every interface listed here. Gd.a_2 is also
 * listed by the notification, sports-base, widget and sports components.
 */
public abstract class AbstractActivityComponent implements yd.a_2, Cd.a_2.a_3, Cd.e_2, Dd.g_2.a_2, Dd.j_2.b_2, Gd.a_2,
        ContactFormCallback, EventListInjectable, SearchActivityCallback, SettingsInjector,
        SettingsSportNotificationsInjector, SettingsTextToSpeechMembers, SplashScreenCallback, SportSortCallback,
        UserProfileCallback, PrivacyAndTermsInjector, LoginActivityInjector, LostPasswordActivityInjector,
        DeveloperOptionsInjector, DeveloperTestOptionsInjector, EventDetailTestInjector, NotificationsDebugInjector,
        LeagueActivityInjector, LanmeRenActivityInjector, MainActivityInjector, OnboardingActivityInjector,
        WebViewActivityInjector, VideoPlayerActivityInjector {
}
