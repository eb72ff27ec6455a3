/*
 * Configures badminton with two dependency modules, tinted incident icons for disallowed goals and
 * service, and an enabled summary.
 */
package app.sport.setup

import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig
import valvano.components.model.AttributedImageModel
import app.config.AppConfigHolder

class BadmintonConfig : SportModule() {

    /**
     * Returns badmintonPrimary from the index group, then commonSecondary from the text group.
     */
    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().badmintonPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Both icons below are built from the same badmintonIcon and iconTint, so changing that
        // one asset changes both incident types.
        builder.resourcesBuilder.incidentsBuilder.disallowedGoalIcon(
            AttributedImageModel(
                AppConfigHolder.instance.icons().badmintonIcon(),
                AppConfigHolder.instance.colors().iconTint()
            )
        )
        builder.resourcesBuilder.incidentsBuilder.serviceIcon(
            AttributedImageModel(
                AppConfigHolder.instance.icons().badmintonIcon(),
                AppConfigHolder.instance.colors().iconTint()
            )
        )
        builder.detailBuilder.summary.enabled(true)
    }
}
