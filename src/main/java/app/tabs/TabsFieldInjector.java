/*
 * Static helpers that write the options and the navigator into a TabsFragment2's public fields,
 * which createAdapter later passes on.
 */
package app.tabs;

import app.config.AppConfig;
import app.navigation6.Navigator;

public abstract class TabsFieldInjector {

    public static void injectOptions(TabsFragment2 delegate, AppConfig options) {

        delegate.tabsOptions = options;
    }

    public static void injectDataSource(TabsFragment2 delegate, Navigator dataSource) {
        delegate.dataSource = dataSource;
    }
}
