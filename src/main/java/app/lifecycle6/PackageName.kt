/*
 * Wraps a package name string as a distinct inline value type.
 */
package app.lifecycle6

@JvmInline
value class PackageName(val packageName: String)
