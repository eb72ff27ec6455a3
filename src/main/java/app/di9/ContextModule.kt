package app.di9

import app.store2.Database
import app.store2.DatabaseDriverProvider
import app.store2.PushPreferencesSportTemplateDao
import org.koin.dsl.module

val appModule = module {
    // A single instance per Koin container; get() supplies the driver provider's argument, so that
    // binding must be registered too.
    single<Database> { Database(DatabaseDriverProvider(get()).createDriver()) }
    // The sport notification templates, stored in that database.
    single { PushPreferencesSportTemplateDao(lazy { get<Database>() }) }
}
