package eu.ralravik.multiplatform.components.paging

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Load trigger of a paged list, placed where the next page should start loading. Like
 * valvano.components.model.LoadNextPageComponentModel, it carries only the number it is built
 * with, which the list hands back as the page to load.
 */
data class LoadNextPageComponentModel(
    val pageSize: Int
) : EmptyConfigUIComponentModel {
    val nextPage: Int
        get() = pageSize
}
