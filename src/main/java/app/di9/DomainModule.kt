/*
 * Registers four repositories as Koin singletons, each bound to its data-source interface alias,
 * so consumers ask for ItemStore, RecordStore, SyncStore or CacheStore.
 */
package app.di9

import db.repository.CacheRepository
import db.repository.ItemRepository
import db.repository.RecordRepository
import db.repository.SyncRepository
import datasource.CacheDataSource as CacheStore
import datasource.ItemDataSource as ItemStore
import datasource.RecordDataSource as RecordStore
import datasource.SyncDataSource as SyncStore
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

val domainModule = module {
    // Each gets Dispatchers.IO and one get() dependency, which the Koin graph must supply.
    single<ItemStore> { ItemRepository(Dispatchers.IO, get()) }
    single<RecordStore> { RecordRepository(Dispatchers.IO, get()) }
    single<SyncStore> { SyncRepository(Dispatchers.IO, get()) }
    single<CacheStore> { CacheRepository(Dispatchers.IO, get()) }
}
