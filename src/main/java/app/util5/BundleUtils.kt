/*
 * Bundle helpers that store a nullable Long by wrapping it in LongParcelable, and store an enum as
 * its ordinal.
 */
package app.util5

import android.os.Build
import android.os.Bundle

object BundleUtils {
    fun Bundle.putLongParcelable(key: String, value: Long?) {
        putParcelable(key, LongParcelable(value))
    }

    fun Bundle.getLongParcelable(key: String): Long? {
        val wrapper = when {
            // The typed getParcelable overload exists from API 33, and older versions fall back to
            // the deprecated one.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                getParcelable(key, LongParcelable::class.java)

            else ->
                @Suppress("Deprecation")
                getParcelable<LongParcelable>(key)
        }
        // A missing key and a stored null both come back as null.
        return wrapper?.value
    }

    fun Bundle.putEnumOrdinal(key: String, value: Enum<*>?) {
        // Null is written as -1, which no ordinal can equal.
        putInt(key, value?.ordinal ?: -1)
    }

}
