/*
 * Contract that the activity's generated component is cast to in order to inject it.
 */
package app.widget;

import eu.ralravik.RalraVik_cz.appwidget.news.SelectTopicWidgetConfigActivity;

public interface SelectTopicWidgetInjector {
   void inject(SelectTopicWidgetConfigActivity activity);
}
