/*
 * Acts as a lazy provider of EventPlayerStatsWidgetFactory. On invocation it resolves that type
 * from the Koin scope tied to the stored ComponentCallbacks, forwarding the optional qualifier and
 * parameter definition.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import eps.playerstats.EventPlayerStatsWidgetFactory

/** Resolves the [EventPlayerStatsWidgetFactory] from the Koin scope of [monitoring]. */
internal class ProvideStatsService(
    private val monitoring: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> EventPlayerStatsWidgetFactory {
    /**
     * getKoinScope is marked KoinInternalApi, which makes the opt-in required. Repeated calls
     * repeat the scope lookup rather than reusing an earlier result.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): EventPlayerStatsWidgetFactory =
        monitoring.getKoinScope().get(
            EventPlayerStatsWidgetFactory::class,
            qualifier,
            parameters,
        )
}
