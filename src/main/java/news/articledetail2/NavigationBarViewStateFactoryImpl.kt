/*
 * Implements NavigationBarViewStateFactory, keeping an injected NavigationBarIconItemProvider and
 * declaring no members.
 */
package news.articledetail2

import misc.NavigationBarIconItemProvider

class NavigationBarViewStateFactoryImpl constructor(
    private val navigationBarIconItemProvider: NavigationBarIconItemProvider,
) : NavigationBarViewStateFactory {

}
