/*
 * Runs the SQL for the newsForWidget table through a SqlDriver: an insert-or-replace, a delete and
 * two reads keyed on widgetId. Each write executes first and then notifies listeners under the
 * name "newsForWidget". The read queries register their listeners under that same name, so anyone
 * observing getAll or getByWidgetId is told after every insert or delete. A null widgetId is
 * matched with IS instead of =, so rows whose widgetId is NULL can still be read and deleted.
 */
package news.widget.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

public class NewsForWidgetQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun insertNewsForWidget(newsForWidget: NewsForWidget) {
    driver.execute(-1208881156, """
        |INSERT OR REPLACE INTO newsForWidget(widgetId, newsItem)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindNewsForWidget(newsForWidget)}
    notifyQueries( -1208881156) { emit ->
      emit("newsForWidget")}
  }

  /**
   * Parameter indexes start at 0 and follow the INSERT's column order: widgetId first, then
   * newsItem.
   */
  private fun SqlPreparedStatement.bindNewsForWidget(newsForWidget: NewsForWidget) {
    bindLong(0,newsForWidget.widgetId)
    bindString(1,newsForWidget.newsItem)
  }

  public fun deleteByWidgetId(widgetId: Long?) {
    // The SQL text differs between the null and non-null cases, so no fixed statement identifier
    // is passed. With a null widgetId the text becomes "WHERE widgetId IS ?", which matches NULL
    // rows that "= ?" would never match.
    driver.execute(null, "DELETE FROM newsForWidget WHERE widgetId " + (if (widgetId == null) "IS" else "=") + " ?", 1) {
      bindWidgetId(widgetId)}
    notifyQueries( 1257841409) { emit ->
      emit("newsForWidget")}
  }

  private fun SqlPreparedStatement.bindWidgetId(widgetId: Long?) {
    bindLong(0,widgetId)
  }

  public fun getAll(): Query<NewsForWidget> = getAll(::NewsForWidget)

  public fun <T : Any> getAll(mapper: (widgetId: Long?, newsItem: String) -> T): Query<T> =
      Query(-1105954453, arrayOf("newsForWidget"), driver, "NewsForWidget.sq", "getAll",
      "SELECT newsForWidget.widgetId, newsForWidget.newsItem FROM newsForWidget") {
    // newsItem is asserted non-null, so a NULL in that column throws here, while widgetId is
    // passed through as nullable.
    mapper(
      it.getLong(0),
      it.getString(1)!!
    )
  }

  public fun getByWidgetId(widgetId: Long?): Query<NewsForWidget> = getByWidgetId(widgetId,
      ::NewsForWidget)

  public fun <T : Any> getByWidgetId(widgetId: Long?, mapper: (widgetId: Long?, newsItem: String) -> T): Query<T> =
      GetByWidgetIdQuery(widgetId) { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getString(1)!!
    )
  }

  inner class GetByWidgetIdQuery<out T : Any>(
    public val widgetId: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Uses the same IS or = switch and null identifier as deleteByWidgetId, so a null widgetId
     * returns the rows stored with a NULL widgetId.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null,
        "SELECT newsForWidget.widgetId, newsForWidget.newsItem FROM newsForWidget WHERE widgetId ${ if (widgetId == null) "IS" else "=" } ?",
        mapper, 1) {
      bindWidgetId(widgetId)}

    override fun addListener(listener: Query.Listener) {
      driver.addListener("newsForWidget", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("newsForWidget", listener = listener)
    }

    override fun toString(): String = "NewsForWidget.sq:getByWidgetId"
  }
}
