/*
 * Extends a module binding so its single factory also resolves under extra types: each class is
 * added to the definition's bound types, and the same factory is mapped in the module under a key
 * built for that class. Both forms return the binding for chaining.
 */
package app.di11

import app.definitions.ModuleBinding
import app.type.names.nameOf
import app.types.ValueClass

// Mapping key: "<class name>:<qualifier value>:<scope qualifier>"
infix fun ModuleBinding.registerClass(clazz: ValueClass) = apply {
    factory.definition.boundTypes = factory.definition.boundTypes + clazz

    // A null qualifier leaves the middle segment empty, so only the class name and scope qualifier
    // tell unqualified bindings apart.
    val id = clazz.nameOf + ":${(factory.definition.qualifier?.value ?: "")}:${factory.definition.scopeQualifier}"
    module.addMapping(id, factory)
}

fun ModuleBinding.registerClasses(classes: Array<ValueClass>) = apply {
    factory.definition.boundTypes = factory.definition.boundTypes + classes
    classes.forEach { clazz ->
        val id = clazz.nameOf + ":${(factory.definition.qualifier?.value ?: "")}:${factory.definition.scopeQualifier}"
        module.addMapping(id, factory)
    }
}
