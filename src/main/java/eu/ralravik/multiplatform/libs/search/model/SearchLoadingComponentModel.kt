package eu.ralravik.multiplatform.libs.search.model

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * The spinner in the search results while a query loads.
 */
data object SearchLoadingComponentModel : EmptyConfigUIComponentModel
