/*
 * Reads a NavigationIntentData parcelable from the intent's "INTENT_DATA" extra, turns it into a
 * NavigationPage plus a NavigationSource, and opens that page through the Navigator. App links
 * take a different path: they are loaded asynchronously and handed to the AppLinkNavigator.
 * handleIntent first passes every intent through shouldHandle, which both queries and updates the
 * NotificationIdHolder. The companion getSportId reads the same extra without navigating, only to
 * pick out a sport id.
 */
package eu.ralravik.RalraVik_cz.utils.navigation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.applink.AppLinkFactory
import app.applink.AppLinkLoader
import app.applink.AppLinkNavigator
import app.applink.AppLinkParser
import app.navigation6.NavigationPage
import app.navigation6.NavigationSource
import app.navigation6.Navigator
import app.navigation6.SportType
import app.log.LogHub
import app.log.LogLevel
import app.maintabs.toNavigationPage
import app.navigation3.NotificationIdHolder
import app.settings.sort.Settings2
import app.settings.sort.Settings2.SettingKey
import task.runner.ResultCallback

/**
 * This class is responsible for handling incoming intent.
 */
class NavigationIntentRouter(
    private val navigator: Navigator,
    private val appLinksHandler: AppLinkNavigator,
    private val settings: Settings2,
    private val notificationIdHolder: NotificationIdHolder,
    private val logger: LogHub,
) {

    /**
     * onSportChanged is called directly after navigating to a sport shortcut. It is also passed to
     * the app link navigator, which may call it for app links.
     */
    fun handleIntent(
        intent: Intent,
        onSportChanged: (Int) -> Unit,
    ) {
        // shouldHandle also marks the intent as handled. If it is called once before handleIntent
        // for a notification intent, its stable id is already recorded and this check returns
        // false. With PendingPushNotificationStore as the holder, an intent without readable data
        // gets id -1 and is always dropped here.
        if (!shouldHandle(intent)) {
            return
        }
        // A parcel that fails to read is logged and treated as no data. It then reaches the else
        // branches below, so no navigation happens.
        val data = intent.extras?.let {
            try {
                // From API 33 the typed getParcelable is used. Older releases read an untyped
                // Parcelable and use a safe cast, which gives null for any other type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("INTENT_DATA", NavigationIntentData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("INTENT_DATA") as? NavigationIntentData
                }
            } catch (e: Exception) {
                logger.withCurrent(LogLevel.WARNING) { it.logThrowable(e) }
                null
            }
        }
        val destination: NavigationPage? = when (data) {
            is NavigationIntentData.EventNotification -> {
                // EventNotification and EventDetail build the same page. They differ only in the
                // NavigationSource chosen further down.
                NavigationPage.DetailPage(
                    sportId = data.sportId,
                    eventId = data.eventId,
                    tab = data.tab,
                )
            }

            is NavigationIntentData.EventDetail -> {
                NavigationPage.DetailPage(
                    sportId = data.sportId,
                    eventId = data.eventId,
                    tab = data.tab,
                )
            }

            is NavigationIntentData.EventEvneDexDetail -> {
                NavigationPage.DetailEvneDexPage(
                    sportId = data.sportId,
                    eventId = data.eventId,
                    eventParticipantId = data.participantId,
                    stageId = data.stageId,
                )
            }

            is NavigationIntentData.StageNotification -> {
                NavigationPage.RaceStagePage(
                    sportId = data.sportId,
                    tournamentStageId = data.stageId,
                )
            }

            is NavigationIntentData.AppLink -> {
                // App links navigate themselves through the handler, so the destination stays null
                // and the generic navigation below is skipped. The loader passes main tab and news
                // article links as parsed and checks the others against their feed (which gives
                // their sport) first.
                val config = AppLinkParser.parse(intent)
                // The loader resolves the parsed config with a provider built from that same
                // config. Its result arrives later through the callback, not within this call.
                val loader = AppLinkLoader(config, AppLinkFactory.createProvider(config))
                loader.bindCallback(object : ResultCallback {
                    override fun onResult(success: Boolean) {}

                    // onResult is ignored, so navigation runs on completion whatever the success
                    // flag was, using whatever pushModel the loader holds by then.
                    override fun onComplete() {
                        appLinksHandler.navigate(loader.pushModel, navigator, onSportChanged)
                    }
                })
                // A null destination keeps the generic navigation below from also firing for app
                // links.
                null
            }

            is NavigationIntentData.SportShortcut -> {
                NavigationPage.MainScreenLeagueList(
                    sportId = data.sportId,
                    dayOffset = data.dayOffset,
                )
            }

            is NavigationIntentData.MainTabShortcut -> {
                // The shortcut carries only the tab. The sport comes from the DEFAULT_SPORT
                // setting, and the other two arguments are null.
                data.tab.toNavigationPage(settings.get(SettingKey.DEFAULT_SPORT), null, null)
            }

            is NavigationIntentData.NewsArticleNotification -> {
                NavigationPage.NewsArticleDetail(data.articleId)
            }

            is NavigationIntentData.NewsArticleWidget -> {
                NavigationPage.NewsArticleDetail(data.articleId)
            }

            is NavigationIntentData.NewsTopicWidget -> {
                NavigationPage.MainScreenNewsEntity(
                    entityId = data.entityId,
                    entityTypeId = data.entityType,
                    title = null,
                )
            }

            else -> null
        }
        // Navigation needs both a source and a destination. AppLink gets SHORTCUT as its source
        // but has a null destination, so it never navigates here. Unknown data gets no source.
        when (data) {
            is NavigationIntentData.NewsArticleNotification, is NavigationIntentData.EventNotification, is NavigationIntentData.StageNotification -> NavigationSource.PUSH
            is NavigationIntentData.AppLink, is NavigationIntentData.SportShortcut, is NavigationIntentData.MainTabShortcut -> NavigationSource.SHORTCUT
            is NavigationIntentData.NewsArticleWidget, is NavigationIntentData.NewsTopicWidget -> NavigationSource.WIDGET
            is NavigationIntentData.EventDetail, is NavigationIntentData.EventEvneDexDetail -> NavigationSource.APP
            else -> null
        }?.let { source ->
            destination?.let {
                navigator.navigateWithSource(it, source)
            }
        }
        // The sport change is reported only after navigating to the shortcut's page
        if (data is NavigationIntentData.SportShortcut) {
            // This runs only after the navigation above. For example, a SportShortcut with sportId
            // 2 first opens MainScreenLeagueList for sport 2 and then reports 2.
            onSportChanged(data.sportId)
        }
    }

    /**
     * Reading first and then marking means the first call for a given notification id returns true
     * and every later call returns false.
     */
    fun shouldHandle(intent: Intent): Boolean {
        val handleNotification = notificationIdHolder.isNewNotification(intent)
        notificationIdHolder.markNotificationHandled(intent)
        return handleNotification
    }

    companion object {
        /**
         * Returns a sport id only for two cases: a SportShortcut, or an AppLink whose model is of
         * type MAIN_TAB. A null intent, a missing or unreadable extra, or any other data type
         * gives null.
         */
        fun getSportId(intent: Intent?, logger: LogHub): Int? {
            val intentData = intent?.extras?.let {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("INTENT_DATA", NavigationIntentData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>("INTENT_DATA") as? NavigationIntentData
                    }
                } catch (e: Exception) {
                    logger.withCurrent(LogLevel.WARNING) { it.logThrowable(e) }
                    null
                }
            }

            return when (intentData) {
                is NavigationIntentData.AppLink -> {
                    // App links of any other entity type give null here, even if their model has a
                    // sportId.
                    if (intentData.appLinksModel.entityType == SportType.MAIN_TAB) {
                        intentData.appLinksModel.sportId
                    } else {
                        null
                    }
                }

                is NavigationIntentData.SportShortcut -> intentData.sportId
                else -> null
            }
        }
    }
}
