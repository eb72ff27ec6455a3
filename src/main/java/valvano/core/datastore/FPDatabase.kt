/*
 * Declares a version 1 Room database holding only PlayerEntity rows, reached through one playerDao
 * accessor.
 */
package valvano.core.datastore

import androidx.room.Database
import androidx.room.RoomDatabase
import app.player3.PlayerDao
import app.player3.PlayerEntity

@Database(
    entities = [PlayerEntity::class],
    version = 1
)
abstract class FPDatabase : RoomDatabase() {
    abstract fun playerDao(): PlayerDao

    companion object
}
