package news.trending2

import eu.ralravik.multiplatform.components.news.NewsTrendingComponentModel

/**
 * The trending block's screen state: the component model that the trending component draws.
 */
class TrendingViewState(private val data: NewsTrendingComponentModel) {
    fun getData(): NewsTrendingComponentModel = data
}
