/*
 * Stores string values by participant id and int key, and edits them through one shared
 * PendingChangeTracker that edit binds to that participant's map, created empty on first use.
 */
package app.changes

class EventChangeTracker : PrefStore {
    private val valuesByParticipant = HashMap<String, MutableMap<Int, String?>>()
    private val changeSet = PendingChangeTracker()

    override fun edit(eventParticipantId: String): PrefEditor {
        if (!valuesByParticipant.containsKey(eventParticipantId)) {
            valuesByParticipant[eventParticipantId] = HashMap()
        }
        // Rebinding discards writes left uncommitted from an earlier edit.
        changeSet.setOldValues(valuesByParticipant[eventParticipantId])
        changeSet.currentKey = eventParticipantId
        return changeSet
    }

    override fun getStringFor(participant: String?, key: Int): String? {
        return if (valuesByParticipant[participant] == null) {
            null
        } else {
            valuesByParticipant[participant]!![key]
        }
    }
}
