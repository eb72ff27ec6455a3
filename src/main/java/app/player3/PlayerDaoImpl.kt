/*
 * Implements PlayerDao against Room's SQLite statement API. Each write runs its SQL through
 * performSuspending on the given database. The two reads wrap their query in createFlow, so it
 * runs again when the PlayerEntity table changes. replaceAll runs the interface's default body
 * inside one transaction. Columns map as id to text and sportId to an integer.
 */
package app.player3

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class PlayerDaoImpl(private val database: RoomDatabase) : PlayerDao {
    /**
     * One shared insert statement: INSERT OR REPLACE carries out the REPLACE conflict strategy,
     * and bind fills both placeholders in column order for each entity.
     */
    private val insertionAdapter: EntityInsertAdapter<PlayerEntity> = object :
        EntityInsertAdapter<PlayerEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `PlayerEntity` (`id`,`sportId`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: PlayerEntity) {
            statement.bindText(1, entity.id)
            // SQLite integers are 64-bit, so the Int is widened here and narrowed again with toInt
            // when read.
            statement.bindLong(2, entity.sportId.toLong())
        }
    }

    /**
     * The false and true flags ask for a writable connection inside a transaction, so the whole
     * list is inserted as one unit.
     */
    public override suspend fun insertAll(entities: List<PlayerEntity>): Unit =
        performSuspending(database, false, true, { _connection ->
            insertionAdapter.insert(_connection, entities)
        })

    public override suspend fun deleteAll(): Unit =
        performSuspending(database, false, true, { _connection ->
            val _sql: String = "DELETE FROM PlayerEntity"
            _connection.prepare(_sql).use { _stmt -> _stmt.step() }
        })

    public override suspend fun deleteById(id: String): Unit =
        performSuspending(database, false, true, { _connection ->
            val _sql: String = "DELETE FROM PlayerEntity WHERE id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // SQLite placeholder indexes start at 1.
                _stmt.bindText(_argIndex, id)
                _stmt.step()
            }
        })

    /**
     * The table name array tells Room which table's changes trigger a fresh query and a new
     * emission.
     */
    public override fun observeAll(): Flow<List<PlayerEntity>> = createFlow(database, false,
        arrayOf("PlayerEntity"), { _connection ->
        val _sql: String = "SELECT * FROM PlayerEntity"
        _connection.prepare(_sql).use { _stmt ->
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
            val _result: MutableList<PlayerEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: PlayerEntity
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpSportId: Int
                _tmpSportId = _stmt.getLong(_columnIndexOfSportId).toInt()
                _item = PlayerEntity(_tmpId, _tmpSportId)
                _result.add(_item)
            }
            _result
        }
    })

    public override fun observeById(id: String): Flow<PlayerEntity?> = createFlow(database, false,
        arrayOf("PlayerEntity"), { _connection ->
        val _sql: String = "SELECT * FROM PlayerEntity WHERE id = ?"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, id)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
            val _result: PlayerEntity?
            if (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpSportId: Int
                _tmpSportId = _stmt.getLong(_columnIndexOfSportId).toInt()
                _result = PlayerEntity(_tmpId, _tmpSportId)
            } else {
                _result = null
            }
            _result
        }
    })

    public override suspend fun replaceAll(entities: List<PlayerEntity>): Unit = performInTransactionSuspending(database) {
        // super<PlayerDao> runs the interface's default body, whose deleteAll and insertAll calls
        // land back on this class, so both commit together in the surrounding transaction.
        super<PlayerDao>.replaceAll(entities)
    }

    public companion object {
        /**
         * Both columns are plain text and integer, so no type converters are needed.
         */
        public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()
    }
}
