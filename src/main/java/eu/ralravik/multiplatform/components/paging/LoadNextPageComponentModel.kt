package eu.ralravik.multiplatform.components.paging

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Marks the place in a paged list where the next page is requested: shown, it asks for the page
 * after [nextPage]. [pageSize] is the page length of lists that place it by page size.
 */
data class LoadNextPageComponentModel(
    val nextPage: Int = 0,
    val pageSize: Int = 0,
) : EmptyConfigUIComponentModel
