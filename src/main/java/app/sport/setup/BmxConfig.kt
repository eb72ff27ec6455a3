/*
 * Configures BMX with two dependency modules and two incident icons taken from the same bmxIcon.
 */
package app.sport.setup

import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig
import app.config.AppConfigHolder
import valvano.components.model.AttributedImageModel

class BmxConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().kabaddiPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // The default icon is set bare, while the disallowed-goal icon below wraps the same
        // bmxIcon with the shared icon tint colour; both read AppConfigHolder.instance when
        // contribute runs.
        builder.resourcesBuilder.incidentsBuilder.defaultIcon(
            AppConfigHolder.instance.icons().bmxIcon()
        )
        builder.resourcesBuilder.incidentsBuilder.disallowedGoalIcon(
            AttributedImageModel(
                AppConfigHolder.instance.icons().bmxIcon(),
                AppConfigHolder.instance.colors().iconTint()
            )
        )
    }
}
