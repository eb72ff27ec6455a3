/*
 * Holds a value and calls every registered callback with each new value, in registration order
 * because observers is a linked set. Subclasses change the value through setValue. observe sends
 * the current value at once and returns a Subscription that removes that callback.
 */
package app.core

abstract class ObservableValue(initialValue: Any?) {
    private val observers = linkedSetOf<(Any?) -> Unit>()

    private var _value: Any? = initialValue

    protected open val value: Any?
        get() = _value

    protected open fun setValue(value: Any?) {
        _value = value
        notifyObservers(_value)
    }

    private fun notifyObservers(value: Any?) {
        observers.forEach { notifyObserver(it, value) }
    }

    /**
     * Callbacks run synchronously on the thread that calls setValue or observe.
     */
    private fun notifyObserver(observer: (Any?) -> Unit, value: Any?) = observer(value)

    fun observe(observer: (Any?) -> Unit): Subscription {
        // Only one entry per observer instance is kept.
        observers.removeAll { it === observer }
        observers.add(observer)
        notifyObserver(observer, value)
        return object : Subscription {
            override fun unsubscribe() {
                removeObserver(observer)
            }
        }
    }

    fun removeObserver(observer: (value: Any?) -> Unit) {
        observers.remove(observer)
    }
}
