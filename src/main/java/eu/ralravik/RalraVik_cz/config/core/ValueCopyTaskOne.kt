/*
 * An Action whose execute reads source's current value and stores it into holder.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.Action
import app.config.ObservableValue
import app.config.StateHolder

class ValueCopyTaskOne<T>(
    private val holder: StateHolder<T>,
    private val source: ObservableValue<T>
) : Action {

    override fun execute() {
        holder.set(source.get())
    }
}
