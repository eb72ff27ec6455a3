/*
 * Declares the mapper from a news menu model and tab state to the tab view state.
 */
package app.tabs10

import app.article.model.NewsMenuModel
import viewstate.ViewStateFactory

interface NewsMenuViewStateFactory : ViewStateFactory<NewsMenuModel, TabsContract.State, NewsMenuViewState>
