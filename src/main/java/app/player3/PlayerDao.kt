/*
 * Room contract for the PlayerEntity table: suspend writes that insert, delete by id, delete
 * everything or replace all rows, and Flow reads for all rows or one row.
 */
package app.player3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PlayerDao {

    /**
     * A row whose id already exists is overwritten instead of raising a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<PlayerEntity>)

    @Query("SELECT * FROM PlayerEntity")
    fun observeAll(): Flow<List<PlayerEntity>>

    @Query("DELETE FROM PlayerEntity")
    suspend fun deleteAll()

    @Query("DELETE FROM PlayerEntity WHERE id = :id")
    suspend fun deleteById(id: String)

    /** Atomic refresh: deletes all rows, then inserts the given ones. */
    @Transaction
    suspend fun replaceAll(entities: List<PlayerEntity>) {
        deleteAll()
        insertAll(entities)
    }

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM PlayerEntity WHERE id = :id")
    fun observeById(id: String): Flow<PlayerEntity?>
}
