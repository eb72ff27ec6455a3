/*
 * Forwards every builder call to a wrapped HoleResultType and returns the delegate's own result,
 * so a chain started on the proxy continues on the delegate, not on the proxy. The constructor is
 * private, so instances come only from createProxy, which wraps a builder and applies the fetcher
 * at once.
 */
package repository2

import kotlin.time.Duration

class ProxyRepositoryBuilder private constructor(private val delegate: HoleResultType) : HoleResultType {

    companion object {
        /**
         * A fresh builder on every read, so repositories built from it never share a builder.
         */
        val DEFAULT: HoleResultType
            get() = newBuilder()

        fun newBuilder(): HoleResultType {
            return RepositoryBuilder()
        }

        /**
         * The default argument calls newBuilder on each call, so each proxy gets its own
         * RepositoryBuilder unless one is passed in.
         */
        fun createProxy(
            fetcher: ActiveDaysDataFetcher,
            repositoryBuilderProxy: HoleResultType = newBuilder(),
        ): HoleResultType {
            return ProxyRepositoryBuilder(repositoryBuilderProxy).withFetcher(fetcher)
        }
    }

    override fun withFetcher(fetcher: ActiveDaysDataFetcher): HoleResultType {
        return delegate.withFetcher(fetcher)
    }

    override fun withConverter(converter: ResponseConverter): MatchCurrentRoundFooter {
        return delegate.withConverter(converter)
    }

    override fun clear(): HoleResultType {
        return delegate.clear()
    }

    override fun <T> build(): Cache<T> {
        return delegate.build()
    }

    override fun withTimeout(timeout: Duration): HoleResultType {
        return delegate.withTimeout(timeout)
    }
}
