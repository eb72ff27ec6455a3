/*
 * Registers only a summary layout callback, with no component callback, and sets the
 * disallowed-goal and service incident icons; dependencies are floorballPrimary and
 * commonSecondary.
 */
package app.sport.setup

import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig
import valvano.components.model.AttributedImageModel
import app.config.AppConfigHolder

class FutsalIncidentsConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().floorballPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // This module leaves the summary component type untouched.
        builder.detailBuilder.summary.layoutType(::layoutType)

        builder.resourcesBuilder.incidentsBuilder.disallowedGoalIcon(
            AttributedImageModel(
                AppConfigHolder.instance.icons().futsalDisallowedGoalIcon(),
                AppConfigHolder.instance.colors().iconTint()
            )
        )
        // The service icon passes null where the disallowed-goal icon above passes the iconTint
        // colour.
        builder.resourcesBuilder.incidentsBuilder.serviceIcon(
            AttributedImageModel(
                AppConfigHolder.instance.icons().futsalServiceIcon(),
                null
            )
        )
    }

    companion object {

        /**
         * Returns Futsal for either value of shouldFlipScore.
         */
        fun layoutType(
            shouldFlipScore: Boolean
        ) = SummaryResultsLayoutType.Futsal
    }
}
