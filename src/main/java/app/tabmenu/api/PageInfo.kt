package app.tabmenu.api

import app.analytics2.AnalyticsEvent

/**
 * Full page info
 */
data class PageInfo @JvmOverloads constructor(
    val sportId: Int,
    val id: String,
    val idKey: AnalyticsEvent.AnalyticsParam,
    val eventStage: String? = null,
)
