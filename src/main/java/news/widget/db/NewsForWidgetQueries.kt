package news.widget.db

public class NewsForWidgetQueries(
  driver: J5.d_2,
) : H5.h_2(driver) {
  /**
   * INSERT OR REPLACE overwrites an existing row that has the same key, so calling this twice with
   * one widget replaces the item instead of adding a second row.
   */
  public fun insertNewsForWidget(newsForWidget: NewsForWidget) {
    n().p2(-1208881156, """
        |INSERT OR REPLACE INTO newsForWidget(widgetId, newsItem)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindNewsForWidget(newsForWidget)}
    // Notifies every query observing newsForWidget, so getAll and getByWidgetId listeners re-run
    // after the write.
    o( -1208881156) { emit ->
      emit("newsForWidget")}
  }

  private fun J5.e_2.bindNewsForWidget(newsForWidget: NewsForWidget) {
    x(0,newsForWidget.widgetId)
    w(1,newsForWidget.newsItem)
  }

  public fun deleteByWidgetId(widgetId: Long?) {
    // SQL `= NULL` never matches, so a null id switches to `IS`. The SQL text then varies per
    // call, which is why no fixed statement identifier is passed.
    n().p2(null, "DELETE FROM newsForWidget WHERE widgetId " + (if (widgetId == null) "IS" else "=") + " ?", 1) {
      bindWidgetId(widgetId)}
    o( 1257841409) { emit ->
      emit("newsForWidget")}
  }

  private fun J5.e_2.bindWidgetId(widgetId: Long?) {
    x(0,widgetId)
  }

  public fun getAll(): H5.c_2<NewsForWidget> = getAll(::NewsForWidget)

  public fun <T : Any> getAll(mapper: (widgetId: Long?, newsItem: String) -> T): H5.c_2<T> =
      H5.d_2.a(-1105954453, arrayOf("newsForWidget"), n(), "NewsForWidget.sq", "getAll",
      "SELECT newsForWidget.widgetId, newsForWidget.newsItem FROM newsForWidget") {
    // The non-null assertion assumes newsItem is never stored as NULL; a NULL value would throw
    // here. widgetId may come back null.
    mapper(
      it.getLong(0),
      it.getString(1)!!
    )
  }

  public fun getByWidgetId(widgetId: Long?): H5.c_2<NewsForWidget> = getByWidgetId(widgetId,
      ::NewsForWidget)

  public fun <T : Any> getByWidgetId(widgetId: Long?, mapper: (widgetId: Long?, newsItem: String) -> T): H5.c_2<T> =
      GetByWidgetIdQuery(widgetId) { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getString(1)!!
    )
  }

  inner class GetByWidgetIdQuery<out T : Any>(
    public val widgetId: Long?,
    mapper: (J5.c_2) -> T,
  ) : H5.c_2<T>(mapper) {
    /**
     * Uses the same IS/= switch as deleteByWidgetId, so a null widgetId selects the rows stored
     * with a null id.
     */
    override fun <R> a(mapper: (J5.c_2) -> J5.b_2<R>): J5.b_2<R> = n().E1(null,
        "SELECT newsForWidget.widgetId, newsForWidget.newsItem FROM newsForWidget WHERE widgetId ${ if (widgetId == null) "IS" else "=" } ?",
        mapper, 1) {
      bindWidgetId(widgetId)}

    override fun e(listener: H5.c_2.a_2) {
      n().q1(arrayOf("newsForWidget"), listener)
    }

    override fun f(listener: H5.c_2.a_2) {
      n().u0(arrayOf("newsForWidget"), listener)
    }

    override fun toString(): String = "NewsForWidget.sq:getByWidgetId"
  }
}
