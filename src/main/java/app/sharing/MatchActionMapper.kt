/*
 * Turns a NavigationBarMatchModel into a navigation bar action. The action carries the configured
 * match icon and a Match configuration built from this mapper's sport id and the model's event id.
 */
package app.sharing

import app.config.AppConfigHolder
import org.koin.core.component.KoinComponent
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel
import misc.NavigationBarConfiguration

internal class MatchActionMapper(val sportId: Int) : MatchModelMapper, KoinComponent {
    override fun map(dataModel: Any): Any {
        // The cast is unchecked, so any other model type throws ClassCastException here.
        return buildActionModel(dataModel as NavigationBarMatchModel)
    }

    fun buildActionModel(dataModel: NavigationBarMatchModel): NavigationBarActionComponentModel {
        return NavigationBarActionComponentModel(
            AppConfigHolder.appConfig.settings.matchActionIcon,
            NavigationBarConfiguration.Match(
                sportId,
                dataModel.eventId
            )
        )
    }
}
