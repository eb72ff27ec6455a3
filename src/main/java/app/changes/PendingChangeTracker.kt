/*
 * Buffers putEntry writes for one participant and, when registerListener or commit runs, writes
 * them into the map bound by setOldValues, reports each real change, then unbinds and clears.
 */
package app.changes

class PendingChangeTracker : PrefEditor {
    var currentKey: String? = null
    private var oldValues: MutableMap<Int, String?>? = null
    private val newValues: MutableMap<Int, String?> = mutableMapOf()

    override fun putEntry(key: Int, value: String?): PrefEditor {
        newValues[key] = value
        return this
    }

    override fun registerListener(listener: ChangeListener?) {
        for (key in newValues.keys) {
            // oldValues!! throws if no map is bound while entries are buffered, so setOldValues
            // must come before putEntry and the apply.
            val old = oldValues!![key]
            val new = newValues[key]
            // The bound map is updated before the listener runs; e.g. old "a" to new null
            // notifies, while null to null does not.
            oldValues!![key] = new
            // Notify only when the stored value actually changed
            if (currentKey != null && listener != null && (new != null && new != old || new == null && old != null)) listener.onChanged(
                currentKey!!,
                key,
                new,
                old
            )
        }
        oldValues = null
        newValues.clear()
        currentKey = null
    }

    fun setOldValues(oldValues: MutableMap<Int, String?>?) {
        newValues.clear()
        this.oldValues = oldValues
    }

    /**
     * Applies the buffered writes without notifying anyone.
     */
    override fun commit() {
        registerListener(null)
    }
}
