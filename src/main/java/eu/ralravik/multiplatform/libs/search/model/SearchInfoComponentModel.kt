package eu.ralravik.multiplatform.libs.search.model

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A line of text in the search results, shown instead of results (too short a query, nothing found).
 */
data class SearchInfoComponentModel(
    val text: String,
) : EmptyConfigUIComponentModel
