/*
 * Static setters that write the config, navigator and language repository fields straight into a
 * FsNewsTestArticleActivity instance.
 */
package app.developer;

import app.config.AppConfig;
import app.navigation6.Navigator;
import app.language.LanguageRepository;
import eu.ralravik.developer.options.activity.FsNewsTestArticleActivity;

public abstract class ActivityInjection {

    /**
     * Each setter overwrites its field directly, so a later call replaces an earlier value.
     */
    public static void setDispatcher(FsNewsTestArticleActivity activity, AppConfig config) {
        activity.config = config;
    }

    public static void setNavigator(FsNewsTestArticleActivity activity, Navigator navigator) {
        activity.navigator = navigator;
    }

    public static void setRepository(FsNewsTestArticleActivity activity, LanguageRepository repository) {
        activity.appLanguages = repository;
    }
}
