package news.widget.db2

import H5.h_2
import J5.a_2
import J5.b_2
import J5.d_2
import J5.f_2
import news.widget.db.NewsForWidgetQueries
import ui.scheduling.SchedulingDatabase

public class NewsWidgetDatabase(
  driver: d_2,
) : h_2(driver), SchedulingDatabase {
  override val newsQueries: NewsForWidgetQueries = NewsForWidgetQueries(driver)

  public object Schema : f_2 {
    override val version: Long
      get() = 1

    override fun create(driver: d_2): b_2.b_3<Unit> {
      // IF NOT EXISTS makes a repeated create on an existing file a no-op instead of an error;
      // widgetId may be null, newsItem may not.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS newsForWidget (
          |    widgetId INTEGER,
          |    newsItem TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      return b_2.a.a()
    }

    // Schema stays at version 1, so every upgrade path returns without touching the table.
    override fun migrate(
      driver: d_2,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: a_2,
    ): b_2.b_3<Unit> = b_2.a.a()
  }
}
