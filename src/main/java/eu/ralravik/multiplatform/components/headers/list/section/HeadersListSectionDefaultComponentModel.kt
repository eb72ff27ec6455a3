/*
 * Holds a section list header's content; only title must be given, and the rest default to null.
 */
package eu.ralravik.multiplatform.components.headers.list.section

import eu.ralravik.multiplatform.components.badges.BadgesLiveComponentModel

data class HeadersListSectionDefaultComponentModel(
    val title: String,
    val subtitle: String? = null,
    val disclosure: String? = null,
    val liveBadge: BadgesLiveComponentModel? = null
) : HeadersListSectionComponentModel
