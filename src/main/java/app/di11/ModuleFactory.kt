/*
 * Builds a Koin module with the given strict flag and applies the declaration block to it.
 */
package app.di11

import org.koin.core.module.Module as ModuleDefinition

fun createModule(
    isStrict: Boolean = false,
    moduleDeclaration: ModuleDefinition.() -> Unit,
): ModuleDefinition {
    return ModuleDefinition(isStrict).apply(moduleDeclaration)
}
