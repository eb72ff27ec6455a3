package app.render.contracts

/**
 * The score display source ([DataSource]: the score formats of a display) of a score type id, as a
 * duel header's result reads it (app.detail.header.DuelHeaderModel). No score type defines one in
 * this tree, so every id gives none, as an event of the lists has none (EventModel.scoreSpan), and
 * the timeline reads the result without one.
 */
object DataSourceFactory {
    fun create(id: Int): DataSource? = null
}
