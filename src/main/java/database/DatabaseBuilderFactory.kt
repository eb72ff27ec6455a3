package database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import valvano.core.datastore.FPDatabase

/**
 * Makes the Room builder for the favourite players database, a file in the app's database folder.
 */
object DatabaseBuilderFactory {
    private const val NAME = "FPDatabase.db"

    fun create(context: Context): RoomDatabase.Builder<FPDatabase> {
        val appContext = context.applicationContext
        return Room.databaseBuilder(appContext, FPDatabase::class.java, appContext.getDatabasePath(NAME).absolutePath)
    }
}
