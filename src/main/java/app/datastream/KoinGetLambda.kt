package app.datastream

import app.pushconfig.PlayerHost
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [PlayerHost] from Koin with the given qualifier and parameters on every call.
 */
class KoinGetLambda(
    private val koin: KoinComponent,
    private val qualifier: Qualifier,
    private val parameters: ParametersDefinition,
) : () -> PlayerHost {
    /**
     * Each call resolves again instead of caching, so any scoping or parameters are applied anew
     * on every invocation.
     */
    override fun invoke(): PlayerHost {
        val factory = koin.getKoin()
            .get<PlayerHost>(PlayerHost::class, qualifier, parameters)
        return factory
    }
}
