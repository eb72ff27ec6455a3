/*
 * Assembles the Koin module list. It holds the database module, plus a module that exposes the
 * database's PlayerDao as a singleton and builds the single PlayersStorage as a PlayerRepository
 * over that DAO.
 */
package app.di18

import app.player3.PlayerDao
import app.player8.PlayerRepository
import app.player8.PlayersStorage
import org.koin.dsl.module
import valvano.core.datastore.FPDatabase
import org.koin.core.module.Module as ModuleDefinition
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope as FactoryScope

fun modules(): List<ModuleDefinition> {
    return listOf(databaseModule, module {
        single { provideDataStore(it) }
        // The user's players, kept through that DAO.
        single<PlayersStorage> { PlayerRepository(get()) }
    })
}

fun FactoryScope.provideDataStore(it: DefinitionParameters): PlayerDao {
    return get<FPDatabase>().playerDao()
}
