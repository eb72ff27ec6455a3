package eu.ralravik.RalraVik_cz.config.core

import app.config.Action
import app.config.ObservableValue

/**
 * A config value read through another: get() maps the source's current value, and listeners are
 * the source's, so they hear every change of the source.
 */
internal class MappedConfigValue<S, T>(
    private val source: ObservableValue<S>,
    private val mapping: (S) -> T,
) : ObservableValue<T> {

    override fun subscribe(value: Action) {
        source.subscribe(value)
    }

    override fun unsubscribe(value: Action) {
        source.unsubscribe(value)
    }

    override fun get(): T = mapping(source.get())
}
