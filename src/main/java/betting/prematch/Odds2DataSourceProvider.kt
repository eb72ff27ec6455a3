/*
 * Supplies the data source that yields updatable odds item models.
 */
package betting.prematch

import app.datastream.DataSource
import app.odds2.Odds2ItemModelUpdatable

interface Odds2DataSourceProvider {

	fun getData(): DataSource<Any, Odds2ItemModelUpdatable>
}
