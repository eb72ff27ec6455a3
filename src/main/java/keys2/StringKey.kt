/*
 * A Koin qualifier whose identity is only its text, so keys with equal strings are equal, hash
 * alike and print as that string.
 */
package keys2

import org.koin.core.qualifier.Qualifier

data class StringKey(override val value: String) : Qualifier{
    override fun equals(other: Any?): Boolean {
        return this === other || (other is StringKey && value == other.value)
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
