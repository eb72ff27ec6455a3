package news.widget.db2

import J5.d_2
import J5.f_2
import ui.scheduling.SchedulingDatabase

/**
 * Always hands back the single Schema object, so callers share one schema definition.
 */
public fun tD.d_2.newsWidgetSchema(): f_2 = NewsWidgetDatabase.Schema

/**
 * Callers see only the SchedulingDatabase interface; the concrete class stays hidden.
 */
public fun tD.d_2.newNewsWidgetDatabase(driver: d_2): SchedulingDatabase =
    NewsWidgetDatabase(driver)
