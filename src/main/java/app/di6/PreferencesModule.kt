/*
 * Registers one Koin singleton DataStore, built from the app Context and named by the same string
 * that is passed as its file name.
 */
package app.di6

import android.content.Context
import org.koin.dsl.module
import datastore.DataStoreFactory
import org.koin.core.qualifier.named
import org.koin.core.module.Module as ModuleDefinition

val preferencesModule: ModuleDefinition = module {
    single(named("preferences_common.preferences_pb")) {
        DataStoreFactory.create(
            get<Context>(), "preferences_common.preferences_pb"
        )
    }
}
