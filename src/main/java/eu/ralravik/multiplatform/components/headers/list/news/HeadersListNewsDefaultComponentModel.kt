/*
 * Carries the single title string for a news list header.
 */
package eu.ralravik.multiplatform.components.headers.list.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class HeadersListNewsDefaultComponentModel(
    val title: String
) : EmptyConfigUIComponentModel
