package app.type.names

import platform.KoinDefaults
import types.ValueClass

private val nameCache = KoinDefaults.instance.typeNames()

/**
 * The cache is filled lazily, so the first lookup of each class goes through describe.
 */
fun ValueClass.nameOf(): String = nameCache[this] ?: computeName()

fun ValueClass.computeName(): String {
    return KoinDefaults.instance.describe(this).apply {
        // Stores the computed name under the receiver so later nameOf calls skip describe.
        nameCache[this@computeName] = this
    }
}
