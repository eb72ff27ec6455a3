package ui.scheduling

import app.cash.sqldelight.Transacter
import news.widget.db.NewsForWidgetQueries

/**
 * The news widget's database: the news items stored for each widget.
 */
interface SchedulingDatabase : Transacter {
    val newsQueries: NewsForWidgetQueries
}
