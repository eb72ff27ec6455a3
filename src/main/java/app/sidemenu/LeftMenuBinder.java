/*
 * Static setters that each write one dependency straight into a public LeftMenuFragment field, so
 * the fragment can be filled after construction. The field names differ from the setter names:
 * setSportsStyle writes contextLocaleProvider, and setImageLoader writes translate.
 */
package app.sidemenu;

import app.config.AppConfig;

import app.util3.LocaleContextHelper;

import app.navigation.NavigationRouter;

import translation.StringResolver;

import eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuFragment;

public abstract class LeftMenuBinder {

    public static void setMenuPresenter(LeftMenuFragment instance, AppConfig presenter) {
        instance.extraDependency = presenter;
    }

    public static void setSportsStyle(LeftMenuFragment instance, LocaleContextHelper style) {
        instance.contextLocaleProvider = style;
    }

    public static void setBadgeRenderer(LeftMenuFragment instance, NavigationRouter renderer) {
        instance.navigationDispatcher = renderer;
    }

    public static void setImageLoader(LeftMenuFragment instance, StringResolver imageLoader) {
        instance.translate = imageLoader;
    }
}
