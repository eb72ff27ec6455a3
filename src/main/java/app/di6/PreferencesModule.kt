package app.di6

import android.content.Context
import app.di11.module
import datastore.DataStoreFactory
import keys2.named
import modules.ModuleDefinition

val preferencesModule: ModuleDefinition = module {
    single(named("preferences_common.preferences_pb")) {
        DataStoreFactory.create(
            get<Context>(), "preferences_common.preferences_pb"
        )
    }
}
