/*
 * Joins the app and services entry points, the news widget, startup and initializer entry points,
 * and the notification, debug, push and token receiver injectors. It also takes in AppMembers,
 * whose injectApp fills an App, along with zd.a_2.a_3, Dd.b_2.b_3, Dd.i_2.a_2 and Gd.a_2.
 */
package app.feature;

import app.debug.DebugReceiverInjector;
import app.notification.NotificationReceiverInjector;
import app.pushreceiver.PushReceiverInjector;
import app.pushreceiver.TokenReceiverInjector;
import app.startup.InitializerEntryPoint;
import app.startup.StartupEntryPoint;

import eu.ralravik.RalraVik_cz.AppEntryPoint;
import eu.ralravik.RalraVik_cz.ServicesEntryPoint;
import eu.ralravik.RalraVik_cz.appwidget.news.NewsWidget;

public abstract class AbstractWidgetComponent implements zd.a_2.a_3, Dd.b_2.b_3, Dd.i_2.a_2, Gd.a_2, AppEntryPoint,
        ServicesEntryPoint, AppMembers, NewsWidget.WidgetEntryPoint, StartupEntryPoint, InitializerEntryPoint,
        NotificationReceiverInjector, DebugReceiverInjector, PushReceiverInjector, TokenReceiverInjector {
}
