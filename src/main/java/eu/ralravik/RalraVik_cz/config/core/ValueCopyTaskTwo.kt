/*
 * Each execute reads src once and sets dest to that value.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.Action
import app.config.ObservableValue
import app.config.StateHolder

class ValueCopyTaskTwo<T>(
    private val dest: StateHolder<T>,
    private val src: ObservableValue<T>
) : Action {

    override fun execute() {
        dest.set(src.get())
    }
}
