/*
 * Holds the list type and the navigation bar icon and text providers. When no providers are
 * passed, both default to instances from the global Koin context, so Koin must be running.
 */
package newsfeed

import misc.NavigationBarIconItemProvider
import misc.NavigationBarTextItemProvider
import org.koin.core.context.GlobalContext

class NewsListNavigationConfig(
    val newsListType: NewsListType,
    val navigationBarIconItemProvider: NavigationBarIconItemProvider = GlobalContext.get()
        .get(),
    val navigationBarTextItemProvider: NavigationBarTextItemProvider = GlobalContext.get()
        .get()
) : NewsListNavigationProvider
