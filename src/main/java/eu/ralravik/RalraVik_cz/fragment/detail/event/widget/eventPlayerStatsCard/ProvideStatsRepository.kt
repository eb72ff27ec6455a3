/*
 * Supplies a FavoritesRepository on demand. When called, it asks the Koin scope of the stored
 * ComponentCallbacks for that type, using the stored qualifier and parameters, which may each be
 * null.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard

import android.content.ComponentCallbacks
import favorites.FavoritesRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the [FavoritesRepository] from the Koin scope of [monitoring]. */
class ProvideStatsRepository(
    private val monitoring: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> FavoritesRepository {
    /**
     * The opt-in covers the internal getKoinScope call. Nothing is cached here, so every
     * invocation goes back to the scope.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): FavoritesRepository =
        monitoring.getKoinScope().get(
            FavoritesRepository::class,
            qualifier,
            parameters,
        )
}
