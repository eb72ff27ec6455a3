/*
 * NavigationBarViewStateFactory whose icon item provider defaults to the instance resolved from
 * the global Koin container.
 */
package belrerel

import misc.NavigationBarIconItemProvider
import news.articledetail2.NavigationBarViewStateFactory
import org.koin.mp.KoinPlatform

class NavigationBarIconProvider(
    private val navigationBarIconItemProvider: NavigationBarIconItemProvider = KoinPlatform.getKoin().get<NavigationBarIconItemProvider>()
) : NavigationBarViewStateFactory {

}
