/*
 * Static setters that each store one dependency in a different UserProfileActivity field, so call
 * order is free and nothing is validated. The field and the parameter type, not the method name,
 * tell what is set.
 */
package app.feature;

import app.config.AppConfig;
import app.markup.MarkupSpanFactory;
import app.tracking2.Tracker;
import app.user3.UserRepository;
import app.userprofile.UserProfileCountsBinder;
import app.navigation6.Navigator;
import eu.ralravik.RalraVik_cz.UserProfileActivity;

public abstract class UserProfileActivityInjector {

    public static void injectSettings(UserProfileActivity instance, AppConfig settings) {
        instance.profileState = settings;
    }

    public static void injectNavigator(UserProfileActivity instance, Navigator navigator) {
        instance.logoutHandler = navigator;
    }

    /**
     * Named for analytics, but it stores a UserProfileCountsBinder in toolbarBinder.
     */
    public static void injectAnalytics(UserProfileActivity instance, UserProfileCountsBinder mapper) {
        instance.toolbarBinder = mapper;
    }

    public static void injectLogger(UserProfileActivity instance, Tracker logger) {
        instance.tracker = logger;
    }

    /**
     * The MarkupSpanFactory is kept as dialogBuilder.
     */
    public static void injectConfig(UserProfileActivity instance, MarkupSpanFactory config) {
        instance.dialogBuilder = config;
    }

    /**
     * A UserRepository becomes profileController.
     */
    public static void injectSubscriptions(UserProfileActivity instance, UserRepository controller) {
        instance.profileController = controller;
    }

    public static void injectDeviceInfo(UserProfileActivity instance, WindowInsetsHelper deviceInfo) {
        instance.windowInsetsHelper = deviceInfo;
    }
}
