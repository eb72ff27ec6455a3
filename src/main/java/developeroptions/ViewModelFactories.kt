package developeroptions

import app.draw.DevOptionsPresenter
import devoptions.DevOptionsParams
import org.koin.core.scope.Scope

/**
 * Creates the developer options view models that di.module registers.
 */
object ViewModelFactories {

    fun create(scope: Scope, params: DevOptionsParams): DeveloperOptionsViewModel =
        DeveloperOptionsViewModel(scope.get<DevOptionsPresenter>(), params)
}
