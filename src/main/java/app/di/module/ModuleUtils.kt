/*
 * Flattens module lists with their nested includes into one ordered, duplicate-free set, and
 * raises the error used for conflicting definitions. collectModules runs an iterative depth-first
 * walk over an explicit stack, so deep or cyclic include graphs neither recurse nor loop.
 */
package app.di.module

import org.koin.core.error.DefinitionOverrideException as DefinitionException
import org.koin.core.instance.InstanceFactory

fun collectModules(modules: List<ModuleDefinition>): Set<ModuleDefinition> {
    val set = LinkedHashSet<ModuleDefinition>()
    // Reversed so that the first module is taken from the stack first.
    val stack = ArrayDeque(modules.reversed())
    // Each module is expanded once. set.add fails for a module already seen, which ends include
    // cycles.
    while (stack.isNotEmpty()) {
        val current: ModuleDefinition = stack.removeLast()
        if (!set.add(current)) {
            continue
        }
        // Includes are visited after their parent, so the result lists each module before the
        // modules it includes.
        current.includes.forEach { included ->
            if (!set.contains(included)) {
                stack.add(included)
            }
        }
    }
    return set
}

/**
 * Declared Nothing, so callers can use it as an expression that never returns.
 */
fun throwAlreadyDefined(factory: InstanceFactory<*>, mapping: String): Nothing {
    throw DefinitionException("Already existing definition for ${factory.beanDefinition} at $mapping")
}
