/*
 * Assembles the NotificationDispatcher by passing fifteen collaborators to
 * NotificationModule.createNotificationProcessor and returning its result. The inputs cover
 * config, context, token tracking, sort settings, user session, incident storage, speech playback
 * and its gate, ringtone control, notification callbacks, subscriptions, two settings sources,
 * error handling and breaking-news settings. PushModule.providePush takes a NotificationDispatcher
 * as one of its inputs.
 */
package app.di;

import android.content.Context;

import app.config.AppConfig;
import app.notifications2.NotificationSubscriptionRepository;
import app.notifications2.SettingsSource;
import app.push.log.TokenTracker;
import app.settings.sort.Settings2;
import app.tts.SpeechNotificationGate;
import app.tts.SpeechPlayer;
import app.sound.ringtone.RingtoneController;
import app.user.UserSessionManager;
import app.errors.ErrorHandler;
import breakingnews.BreakingNewsSettings;
import notification.builder.IncidentRepository;
import database2.NotificationCallbacks;
import eu.ralravik.notification.handler.NotificationDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HandlerModule implements Factory {

    /**
     * Sibling factories in this package produce several of these inputs: ColorModule a
     * SpeechPlayer, PermissionModule a SpeechNotificationGate, SocketModule an IncidentRepository
     * and ViewCacheModule the NotificationCallbacks.
     */
    public static NotificationDispatcher provideHandler(
            final NotificationModule rNotificationModule,
            final AppConfig appConfig,
            final Context context,
            final TokenTracker tokenTracker,
            final Settings2 rSettings,
            final UserSessionManager userSessionManager,
            final IncidentRepository rIncidentRepository,
            final SpeechPlayer rSpeechPlayer,
            final SpeechNotificationGate speechNotificationGate,
            final RingtoneController rRingtoneController,
            final NotificationCallbacks rNotificationCallbacks,
            final NotificationSubscriptionRepository notificationSubscriptionRepository,
            final SettingsSource settingsSource,
            final SettingsSource settingsSource2,
            final ErrorHandler rErrorHandler,
            final BreakingNewsSettings breakingNewsSettings
    ) {
        // settingsSource and settingsSource2 have the same type, so only this call fixes their
        // order and it must keep matching createNotificationProcessor; a null processor throws a
        // NullPointerException.
        return Preconditions.checkNotNull(
                rNotificationModule.createNotificationProcessor(
                        appConfig,
                        context,
                        tokenTracker,
                        rSettings,
                        userSessionManager,
                        rIncidentRepository,
                        rSpeechPlayer,
                        speechNotificationGate,
                        rRingtoneController,
                        rNotificationCallbacks,
                        notificationSubscriptionRepository,
                        settingsSource,
                        settingsSource2,
                        rErrorHandler,
                        breakingNewsSettings
                )
        );
    }

}
