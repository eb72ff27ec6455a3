/*
 * Defines the news list view model contract, whose state holds only the action bar title, which is
 * empty by default.
 */
package newsfeed

import viewstate.BaseViewState

interface NewsListContract : BaseViewState<NewsListContract.State, NewsListViewEvent> {

    data class State(
        val actionBarTitle: String = ""
    )
}
