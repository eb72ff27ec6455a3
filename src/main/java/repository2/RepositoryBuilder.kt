package repository2

import adapters.adapt
import adapters.toConverter
import wG.i_2
import wG.t_2

internal class RepositoryBuilder : HoleResultType {
    private var builder: t_2? = null

    /**
     * withFetcher must come first; the other methods use builder!! and throw NullPointerException
     * if it is unset.
     */
    override fun withFetcher(fetcher: ActiveDaysDataFetcher): HoleResultType {
        builder = t_2.a(fetcher.toSource())
        return this
    }

    /**
     * Returns a new MatchCurrentRoundFooter, ending the chain on this builder.
     */
    override fun withConverter(converter: ResponseConverter): MatchCurrentRoundFooter {
        val configuration = MatchCurrentRoundFooter.from(builder!!.d(converter.toConverter()))
        return MatchCurrentRoundFooter(configuration)
    }

    override fun clear(): HoleResultType {
        builder!!.b()
        return this
    }

    override fun build(): Cache {
        return builder!!.build().adapt()
    }

    override fun withTimeout(timeout: Long): HoleResultType {
        builder!!.c(i_2.b_2().b(timeout).a())
        return this
    }

}
