/*
 * Room table row for a player, keyed by a text id, with an integer sportId.
 */
package app.player3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PlayerEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "sportId") val sportId:Int
)
