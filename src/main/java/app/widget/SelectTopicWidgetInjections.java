/*
 * Static helpers that each assign one dependency to a public field of the topic selection
 * activity: an intent factory, a job planner and the news widget repository.
 */
package app.widget;

import app.background.JobPlanner;
import app.navigation.intent.NotificationIntentFactory;

import eu.ralravik.RalraVik_cz.appwidget.news.NewsWidgetRepository;
import eu.ralravik.RalraVik_cz.appwidget.news.SelectTopicWidgetConfigActivity;

public abstract class SelectTopicWidgetInjections {
   public static void injectViewModelFactory(SelectTopicWidgetConfigActivity activity, NotificationIntentFactory factory) {
      activity.dependency = factory;
   }

   public static void injectPreferences(SelectTopicWidgetConfigActivity activity, JobPlanner planner) {
      activity.jobPlanner = planner;
   }

   public static void injectConfigStore(SelectTopicWidgetConfigActivity activity, NewsWidgetRepository repository) {
      activity.newsGlanceWidgetRepository = repository;
   }
}
