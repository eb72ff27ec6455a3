/*
 * Configures esports by naming two dependency modules and registering companion callbacks for the
 * summary component and layout.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig

class EsportsConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().esportsPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Neither callback reads its Boolean: the component is always SimpleLayout() and the
        // layout always Esports.
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)
    }

    companion object {

        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.SimpleLayout()

        fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.Esports
    }
}
