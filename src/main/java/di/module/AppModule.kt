/*
 * Declares the Koin bindings for the draw screen presenter, background coroutine scopes, the
 * developer-options data store, screen routing and the developer-options view model.
 */
package di.module

import android.content.Context
import app.draw.DevOptionsPresenter as DrawScreen
import app.draw.DrawScreenPresenter
import kotlinx.coroutines.CoroutineScope as CoroutineScopes
import kotlinx.coroutines.Dispatchers
import developer.options.datastore.DeveloperOptionsDataStoreProvider
import developeroptions.ViewModelFactories
import devoptions.DevOptionsParams
import devoptions.DevOptionsSource
import devoptions.ScreenRouter
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module as ModuleDefinition
import org.koin.core.qualifier.named

val appModule: ModuleDefinition = module {
    // One shared DrawScreenPresenter instance serves requests for its own type and for
    // DevOptionsPresenter.
    singleOf(::DrawScreenPresenter) bind DrawScreen::class

    // Each injection gets a new, separate scope on the Default dispatcher.
    factory { CoroutineScopes(Dispatchers.Default) }

    // Resolves the Context from Koin and calls getDataStore again on every injection.
    factory { DeveloperOptionsDataStoreProvider().getDataStore(get<Context>()) }

    factoryOf(::ScreenRouter) bind DevOptionsSource::class

    // Callers must ask for this qualifier and pass a DevOptionsParams through parametersOf,
    // because the lambda destructures it.
    viewModel(named("DEVELOPER_OPTIONS")) { (params: DevOptionsParams) ->
        ViewModelFactories.create(this, params)
    }
}
