/*
 * Holds a settable value that falls back to a lazily computed default, cached after the first
 * read, and tells subscribed listeners when a set changes what get() returns.
 */
package app.config

class LazyMutableState<T>(
    private val defaultValueGetter: () -> T
) : StateHolder<T> {

    private val changeListeners = mutableSetOf<Action>()

    private var cachedValue: T? = null

    private var currentValue: T? = null

    override fun getValue(): T & Any {
        if (cachedValue == null) {
            cachedValue = defaultValueGetter.invoke()
        }
        return cachedValue!!
    }

    override fun unsubscribe(changeListener: Action) {
        changeListeners.remove(changeListener)
    }

    override fun subscribe(changeListener: Action) {
        changeListeners.add(changeListener)
    }

    override fun get(): T = currentValue ?: run {
        getValue()
    }

    override fun set(value: T?) {
        // Compares against get(), so explicitly setting the current default fires no listeners.
        val identical = get() == value
        currentValue = value
        if (changeListeners.isNotEmpty() && !identical) {
            // Iterates a copy, so a listener may subscribe or unsubscribe while being notified.
            LinkedHashSet(changeListeners).forEach { changeListener ->
                changeListener.execute()
            }
        }
    }

}
