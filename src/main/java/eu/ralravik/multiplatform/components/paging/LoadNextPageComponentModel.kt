package eu.ralravik.multiplatform.components.paging

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
<<<<<<< HEAD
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
=======
 * Marks the place in a paged list where the next page is requested: shown, it asks for the page
 * after [nextPage]. [pageSize] is the page length of lists that place it by page size.
 */
data class LoadNextPageComponentModel(
    val nextPage: Int = 0,
    val pageSize: Int = 0,
) : EmptyConfigUIComponentModel
>>>>>>> s17b-e
