/*
 * Persists the favourite player set as JSON grouped by sport. loadData reads an object of sport id
 * to {"<sportId>_<playerId>": Boolean} and keeps the enabled entries of known sports in the map,
 * keyed by player id. publishData rebuilds the whole object from the map and flushes it. Both go
 * through the inherited handler.
 */
package app.feature

import app.event.model.SportRegistry
import util.IdParser
import app.user.DataEntry
import app.user.TypedValue2
import eu.ralravik.multiplatform.data.favourites.MyPlayer
import org.json.JSONObject

class MyPlayerStorage(scope: String, container: MutableMap<String, MyPlayer>)
    : DataEntry(scope, container) {

    /** The entry's map, typed; a copy made for syncing gets a map of its own. */
    @Suppress("UNCHECKED_CAST")
    private val container: MutableMap<String, MyPlayer> get() = map as MutableMap<String, MyPlayer>

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any = super.clone()

    override fun loadData() {
        // Anything other than a JSONObject, including null, leaves the map unchanged.
        val item = handler.read(null)
        if (item !is JSONObject) {
            return
        }
        val entry = item

        val sportIdIterator = entry.keys()
        while (sportIdIterator.hasNext()) {
            val sportId = sportIdIterator.next()

            val sportIdRegistryInt = IdParser.parse(sportId)
            val registryListener = SportRegistry.getSport(sportIdRegistryInt)
            // Sport ids the registry does not know are skipped along with all their players.
            if (registryListener == null) {
                continue
            }

            // A missing or non-object value for a sport is treated as having no players.
            val playerData = entry.optJSONObject(sportId) ?: JSONObject()
            val players = playerData.keys().asSequence().toList()
            for (key in players) {
                val enabled = playerData.optBoolean(key)
                if (enabled) {
                    // Keeps the part after the first underscore, so "1_ab_c" gives "ab_c". The
                    // sport comes from the outer key instead.
                    val playerId = key.substringAfter("_", "")

                    // Keyed by player id alone, so an id enabled under two sports keeps the sport
                    // read last.
                    container[playerId] = MyPlayer(playerId, sportIdRegistryInt)
                }
            }
        }
    }

    override fun publishData() {
        // Writing an empty object first drops players that are no longer in the map before the
        // current ones are written back.
        handler.write(TypedValue2(JSONObject()), null)
        // Iterates over a snapshot of the values.
        for (player in container.values.toList()) {
            val sportId = player.sportId.toString()
            // Stored under "<sportId>.<sportId>_<playerId>"
            val path = "$sportId.${sportId}_${player.entityId}"
            handler.write(TypedValue2(true), path)
        }

        // Flushed once, after every path has been written.
        handler.flush()
    }
}
