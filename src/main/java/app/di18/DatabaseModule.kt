/*
 * Registers one FPDatabase singleton, built by DatabaseFactory from a builder made with the
 * container's Context and the framework SQLite open-helper factory. get<Context>() fails unless a
 * Context definition is present.
 */
package app.di18

import android.content.Context
import database.DatabaseBuilderFactory
import database.DatabaseFactory
import org.koin.dsl.module
import valvano.core.datastore.FPDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.koin.core.module.Module as ModuleDefinition
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope as FactoryScope

val databaseModule: ModuleDefinition = module {
    single { createDatabase(it) }
}

fun FactoryScope.createDatabase(it: DefinitionParameters): FPDatabase {
    return DatabaseFactory.build(DatabaseBuilderFactory.create(get<Context>()), FrameworkSQLiteOpenHelperFactory())
}
