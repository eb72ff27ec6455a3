package database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import valvano.core.datastore.FPDatabase

/**
 * Opens the favourite players database from its builder with the given SQLite helper factory.
 */
object DatabaseFactory {
    fun build(builder: RoomDatabase.Builder<FPDatabase>, helperFactory: SupportSQLiteOpenHelper.Factory): FPDatabase {
        return builder.openHelperFactory(helperFactory).build()
    }
}
