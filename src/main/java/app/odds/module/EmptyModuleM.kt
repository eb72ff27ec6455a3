package app.odds.module

import app.sport.ModuleDependencies
import app.sport.SportModule
import config.SportConfig

/**
 * Contributes nothing itself and exists only to pull its sport's primary module and the common
 * tertiary module in as dependencies.
 */
class EmptyModuleM : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> {
        return listOf(
            deps.index().motoRacingPrimary(),
            deps.tertiary().commonTertiary(),
        )
    }

    override fun contribute(builder: SportConfig.Builder) {
    }
}
