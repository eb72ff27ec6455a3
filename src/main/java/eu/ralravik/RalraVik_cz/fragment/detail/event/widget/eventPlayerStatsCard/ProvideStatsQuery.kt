/*
 * Defers the lookup of a MyPlayerFavoriteFeature until this function object is called. The lookup
 * uses the Koin scope reached from the stored ComponentCallbacks and passes the stored qualifier
 * and parameters through unchanged.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard

import android.content.ComponentCallbacks
import favorites2.MyPlayerFavoriteFeature
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the [MyPlayerFavoriteFeature] from the Koin scope of [monitoring]. */
class ProvideStatsQuery(
    private val monitoring: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> MyPlayerFavoriteFeature {
    /**
     * Opting in is needed because getKoinScope is internal Koin API. Each call does a new scope
     * lookup; whether it returns the same instance depends on the Koin definition.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): MyPlayerFavoriteFeature =
        monitoring.getKoinScope().get(
            MyPlayerFavoriteFeature::class,
            qualifier,
            parameters,
        )
}
