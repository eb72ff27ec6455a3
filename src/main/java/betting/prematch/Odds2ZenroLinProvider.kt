/*
 * Looks up the live odds data source in Koin's global container, by qualifier name, on every
 * getData call.
 */
package betting.prematch

import app.datastream.DataSource
import app.odds2.Odds2ItemModelUpdatable
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

class Odds2ZenroLinProvider : Odds2DataSourceProvider {

    override fun getData(): DataSource<Any, Odds2ItemModelUpdatable> {
        val koin = GlobalContext.get()
        return koin.get(named("odds2LiveOdds"))
    }
}
