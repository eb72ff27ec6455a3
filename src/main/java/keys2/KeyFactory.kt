/*
 * Helpers that wrap a name in a StringKey qualifier. The enum forms use the constant's toString
 * lowercased, so a constant printing MAIN gives the key main.
 */
package keys2

import org.koin.core.qualifier.Qualifier

fun fromString(name: String): StringKey {
    return StringKey(name)
}

fun Enum<*>.fromEnum(): Qualifier {
    return StringKey(toString().lowercase())
}

fun fromEnumConstant(enum: Enum<*>): Qualifier {
    return enum.fromEnum()
}

fun named(name: String): StringKey {
    return StringKey(name)
}

fun keyOf(name: String): StringKey {
    return StringKey(name)
}
