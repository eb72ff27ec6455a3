/*
 * Resolves each registered definition through its own DefinitionStore and passes the result to
 * MenuItemBinder.
 */
package app.registry

import binding.MenuItemBinder
import store.DefinitionStore

class DefinitionRegistry {

    val registry = DefinitionStore()

    fun register(definition: Definition, registrationStatement: Any?) {
        MenuItemBinder.bind(registry.resolve(definition))
    }

}
