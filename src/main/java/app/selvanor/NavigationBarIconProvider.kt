/*
 * Supplies a NavigationBarViewStateFactory that holds a NavigationBarIconItemProvider, taken by
 * default from the global Koin container.
 */
package app.selvanor

import misc.NavigationBarIconItemProvider
import news.articledetail2.NavigationBarViewStateFactory
import org.koin.mp.KoinPlatform

class NavigationBarIconProvider(
    private val navigationBarIconItemProvider: NavigationBarIconItemProvider = KoinPlatform.getKoin().get(),
) : NavigationBarViewStateFactory {
}
