/*
 * Throws an IllegalStateException whose message names an absent CompositionLocal.
 */
@file:JvmName("CompositionLocals")

package ui.theme

fun throwMissingLocal(name: String): Nothing {
    error("CompositionLocal $name not present")
}
