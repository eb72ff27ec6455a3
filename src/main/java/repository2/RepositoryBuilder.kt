/*
 * Configures a Store5 StoreBuilder step by step. withFetcher must run first, since every other
 * method dereferences the builder with !! and throws NullPointerException while it is null. clear
 * and withTimeout change that same builder and return this, and build adapts the finished store to
 * Cache.
 */
package repository2

import adapters.adapt
import adapters.toConverter
import org.mobilenativefoundation.store.store5.MemoryPolicy
import org.mobilenativefoundation.store.store5.StoreBuilder
import kotlin.time.Duration

internal class RepositoryBuilder : HoleResultType {
    private var builder: StoreBuilder<Any, Any>? = null

    override fun withFetcher(fetcher: ActiveDaysDataFetcher): HoleResultType {
        builder = StoreBuilder.from(fetcher.toSource())
        return this
    }

    /**
     * Further setup moves to a MatchCurrentRoundFooter rather than back to this builder.
     */
    override fun withConverter(converter: ResponseConverter): MatchCurrentRoundFooter {
        val configuration = MatchCurrentRoundFooter.from(builder!!.toMutableStoreBuilder(converter.toConverter()))
        return MatchCurrentRoundFooter(configuration)
    }

    override fun clear(): HoleResultType {
        builder!!.disableCache()
        return this
    }

    override fun <T> build(): Cache<T> {
        return builder!!.build().adapt()
    }

    override fun withTimeout(timeout: Duration): HoleResultType {
        builder!!.cachePolicy(MemoryPolicy.builder<Any, Any>().setExpireAfterWrite(timeout).build())
        return this
    }

}
