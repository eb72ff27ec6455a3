/*
 * Builds the list of navigation intent handlers, passing the same analytics, tracker, incident
 * repository, config and tab provider instances to each handler that needs them.
 * FallbackIntentHandler, whose canHandle always returns true, is placed last. When the list is
 * searched in order for the first match, the specific handlers are therefore tried before it.
 */
package app.navigation.handlers

import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.maintabs.MainTabsProvider
import app.tracking2.Tracker
import notification.builder.IncidentRepository

object IntentHandlerFactory {
    fun createHandlers(
        analytics: AnalyticsLogger,
        surveyManager: Tracker,
        storageEventData: IncidentRepository,
        config: AppConfig,
        mainTabsProvides: MainTabsProvider,
    ): List<IntentHandler> {
        // The three news handlers each also create their own default FallbackIntentHandler for
        // project mismatches.
        return listOf(
            NewsArticleHandler(config),
            NewsArticleWidgetHandler(config),
            NewsTopicWidgetHandler(config),
            StageNotificationHandler(storageEventData),
            EventNotificationHandler(storageEventData),
            SportShortcutHandler(analytics, surveyManager),
            MainTabShortcutHandler(analytics, mainTabsProvides),
            AppLinkIntentHandler(),
            FallbackIntentHandler()
        )
    }
}
