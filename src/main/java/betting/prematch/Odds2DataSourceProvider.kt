package betting.prematch

import app.datastream.DataSource

/**
 * Supplies the data source that live odds are streamed from, resolved on each call.
 */
interface Odds2DataSourceProvider {

	fun getData(): DataSource
}
