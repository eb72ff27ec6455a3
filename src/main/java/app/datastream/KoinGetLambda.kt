package app.datastream

import app.pushconfig.PlayerHost

/**
 * Resolves a [PlayerHost] from Koin with the given qualifier and parameters on every call.
 */
class KoinGetLambda(
    private val koin: bG.a_2,
    private val qualifier: lG.a_2,
    private val parameters: () -> Any?,
) : () -> PlayerHost {
    /**
     * Each call resolves again instead of caching, so any scoping or parameters are applied anew
     * on every invocation.
     */
    override fun invoke(): PlayerHost {
        val factory = koin.K().d()
            .b()
            .c(PlayerHost::class, qualifier, parameters)
        return factory
    }
}
