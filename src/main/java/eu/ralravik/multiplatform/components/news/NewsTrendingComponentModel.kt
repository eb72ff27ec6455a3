/*
 * Models the trending news component as either an empty state or data holding a header model and a
 * list of items of any type.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel

sealed interface NewsTrendingComponentModel : EmptyConfigUIComponentModel {
    data object EmptyModel : NewsTrendingComponentModel

    /**
     * The items list is typed Any, so callers must check each element's type.
     */
    data class Data(
        val headerModel: HeadersListNewsDefaultComponentModel,
        val items: List<Any>,
    ) : NewsTrendingComponentModel
}
