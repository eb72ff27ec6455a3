/*
 * Configures a module with bandyPrimary and commonSecondary dependencies, companion callbacks for
 * the summary component and layout, and a HalfTimeRemainingFormatter as stage formatter.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutComponentType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig
import app.stage.format.StageFormatter
import app.stage.format.HalfTimeRemainingFormatter

class HalftimeConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().bandyPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Both callbacks ignore their Boolean: the component is always Halftime() and the layout
        // always Futsal.
        builder.detailBuilder.summary.componentType(::componentType)
        builder.detailBuilder.summary.layoutType(::layoutType)
        // The half length is passed by name as StageFormatter.HalfLength.HALFTIME_45; changing it
        // alters only this module's stage formatter.
        builder.detailBuilder.stageFormatter(
            HalfTimeRemainingFormatter(
                halfTime = StageFormatter.HalfLength.HALFTIME_45
            ),
        )
    }

    companion object {

        fun componentType(
            nodeStatistics: Boolean
        ) = SummaryResultsLayoutComponentType.Halftime()

        fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.Futsal
    }
}
