package eu.ralravik.multiplatform.libs.search.model

/**
 * The search field: its hint, the query typed so far, and whether results for it are loading.
 */
data class SearchComponentModel(
    val hint: String,
    val query: String,
    val loading: Boolean,
)
