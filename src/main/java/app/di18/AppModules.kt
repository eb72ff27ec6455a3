package app.di18

import app.player3.PlayerDao
import app.di11.ModuleFactory
import valvano.core.datastore.FPDatabase
import app.di.module.ModuleDefinition
import parameter.DefinitionParameters
import org.koin.core.scope.Scope as FactoryScope

fun modules(): List<ModuleDefinition> {
    return listOf(databaseModule, ModuleFactory.createModule {
        single { provideDataStore(it) }
    })
}

/**
 * PlayerDao is taken from the FPDatabase definition, which is why databaseModule is listed
 * alongside.
 */
fun FactoryScope.provideDataStore(it: DefinitionParameters): PlayerDao {
    return get<FPDatabase>().playerDao()
}
