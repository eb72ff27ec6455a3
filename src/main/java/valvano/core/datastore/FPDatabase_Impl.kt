/*
 * Implements FPDatabase for Room. It supplies the open delegate that creates, drops and validates
 * the PlayerEntity table, an invalidation tracker watching that table, and a lazily built
 * PlayerDaoImpl. Room uses the delegate's callbacks to create tables on a fresh file, check the
 * stored schema against the expected one, and start invalidation tracking on open. No auto
 * migrations or migration specs are declared.
 */
package valvano.core.datastore

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.player3.PlayerDao
import app.player3.PlayerDaoImpl
import kotlin.reflect.KClass

class FPDatabase_Impl : FPDatabase() {
  /**
   * Built on the first playerDao() call and reused afterwards; the default lazy is synchronized,
   * so concurrent first calls still yield one instance.
   */
  private val playerDao: Lazy<PlayerDao> = lazy { PlayerDaoImpl(this) }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
      val result = mutableMapOf<KClass<*>, List<KClass<*>>>()
      result.put(PlayerDao::class, PlayerDaoImpl.getRequiredConverters())
      return result
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "36b9c74b35a86d1cce8876f7c71c05e6", "813b2432d4e30620554dad27a15d2f80") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is the text primary key and sportId a non-null integer; IF NOT EXISTS keeps a
        // repeated run harmless.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PlayerEntity` (`id` TEXT NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the same identity string passed to the delegate right after the version,
        // so a later open can compare the two.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36b9c74b35a86d1cce8876f7c71c05e6')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `PlayerEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Builds the expected table shape and compares it with what TableInfo.read finds; for
      // example, a sportId stored as TEXT or missing altogether makes them unequal and returns
      // false with both shapes in the message.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPlayerEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // true marks NOT NULL and 1 is the primary key position; sportId gets 0 because it is not
        // part of the key.
        _columnsPlayerEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayerEntity.put("sportId", TableInfo.Column("sportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlayerEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlayerEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlayerEntity: TableInfo = TableInfo("PlayerEntity", _columnsPlayerEntity, _foreignKeysPlayerEntity, _indicesPlayerEntity)
        val _existingPlayerEntity: TableInfo = TableInfo.read(connection, "PlayerEntity")
        if (!_infoPlayerEntity.equals(_existingPlayerEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PlayerEntity(valvano.core.datastore.entities.PlayerEntity).
              | Expected:
              |""".trimMargin() + _infoPlayerEntity + """
              |
              | Found:
              |""".trimMargin() + _existingPlayerEntity)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return openDelegate
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val autoMigrations: MutableList<Migration> = mutableListOf()
    return autoMigrations
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // With no shadow or view tables, only changes to PlayerEntity reach observers.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "PlayerEntity")
  }

  public override fun clearAllTables() {
    super.performClear(false, "PlayerEntity")
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecs
  }

  public override fun playerDao(): PlayerDao = playerDao.value
}
