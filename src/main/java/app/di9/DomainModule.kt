package app.di9

import JE.e0_2
import db.repository.CacheRepository
import db.repository.ItemRepository
import db.repository.RecordRepository
import db.repository.SyncRepository
import db.store.CacheStore
import db.store.ItemStore
import db.store.RecordStore
import db.store.SyncStore
import org.koin.dsl.module

/**
 * Each store interface binds to one shared repository instance, and the second constructor
 * argument is resolved from the container.
 */
val domainModule = module {
    single<ItemStore> { ItemRepository(e0_2.b(), get()) }
    single<RecordStore> { RecordRepository(e0_2.b(), get()) }
    single<SyncStore> { SyncRepository(e0_2.b(), get()) }
    single<CacheStore> { CacheRepository(e0_2.b(), get()) }
}
