package paging.util

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.paging.LoadNextPageComponentModel

/**
 * Appends the next-page trigger for the loaded page [pageNumber] at the end of the list.
 */
fun List<UIComponentModel>.insertNextPage(pageNumber: Int): List<UIComponentModel> =
    this + LoadNextPageComponentModel(nextPage = pageNumber)
