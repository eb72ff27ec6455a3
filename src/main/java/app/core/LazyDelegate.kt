/*
 * Property delegate that runs an initializer on read and caches the result, using a marker value
 * to tell an unset slot from a set one. Writes replace the cached value directly.
 */
package app.core

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LazyDelegate(
    private val uninitialized: Any?,
    private val initializer: () -> Any?
) : ReadWriteProperty<Any, Any?> {

    /**
     * Starts as the marker, so the first read always runs the initializer.
     */
    private var value: Any? = uninitialized

    // Runs the initializer again whenever the value equals the uninitialized marker.
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? = if (value == uninitialized) {
        initializer().also {
            value = it
        }
    } else {
        value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        this.value = value
    }
}
