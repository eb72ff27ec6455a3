package app.di18

import android.content.Context
import database.DatabaseBuilderFactory
import database.DatabaseFactory
import app.di11.ModuleFactory
import valvano.core.datastore.FPDatabase
import helper.DatabaseHelperFactory
import app.di.module.ModuleDefinition
import parameter.DefinitionParameters
import org.koin.core.scope.Scope as FactoryScope

val databaseModule: ModuleDefinition = ModuleFactory.createModule {
    single { createDatabase(it) }
}

/**
 * Resolves Context from the same container, so a Context definition must be available whenever
 * this database definition is resolved.
 */
fun FactoryScope.createDatabase(it: DefinitionParameters): FPDatabase {
    return DatabaseFactory.build(DatabaseBuilderFactory.create(get<Context>()), DatabaseHelperFactory())
}
