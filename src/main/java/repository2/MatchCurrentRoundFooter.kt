package repository2

import adapters.adapt
import org.mobilenativefoundation.store.store5.MemoryPolicy
import org.mobilenativefoundation.store.store5.MutableStoreBuilder
import org.mobilenativefoundation.store.store5.Updater
import org.mobilenativefoundation.store.store5.UpdaterResult
import kotlin.time.Duration

/**
 * The writable end of a repository builder chain, reached through [HoleResultType.withConverter].
 */
class MatchCurrentRoundFooter(private val configuration: Configuration) {

    class Configuration(val builder: MutableStoreBuilder<Any, Any, Any, Any>)

    companion object {
        fun from(builder: MutableStoreBuilder<Any, Any, Any, Any>): Configuration = Configuration(builder)
    }

    fun withTimeout(timeout: Duration): MatchCurrentRoundFooter {
        configuration.builder.cachePolicy(MemoryPolicy.builder<Any, Any>().setExpireAfterWrite(timeout).build())
        return this
    }

    /**
     * Writes stay local: every write is accepted as it is, nothing is posted to a server.
     */
    fun build(): MutableRepository =
        configuration.builder
            .build<Any>(Updater.by({ _, value -> UpdaterResult.Success.Typed(value) }), null)
            .adapt()
}
