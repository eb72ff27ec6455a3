/*
 * Configures a module over beachVolleyballPrimary and commonSecondary with summary callbacks for a
 * Default() component and the Volleyball layout, plus a default incident icon.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import app.config.AppConfigHolder
import config.SportConfig

class SummaryDefaultConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().beachVolleyballPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Both callbacks ignore their Boolean argument, so the component and layout never depend
        // on it.
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)
        // The icon is read from AppConfigHolder.instance when contribute runs and set without a
        // tint wrapper.
        builder.resourcesBuilder.incidentsBuilder.defaultIcon(AppConfigHolder.instance.icons().summaryDefaultIcon())
    }

    companion object {

        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.Default()

        private fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.Volleyball
    }
}
