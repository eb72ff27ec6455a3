/*
 * Detects Xiaomi devices by checking the lowercased build manufacturer and brand for a substring,
 * with a stricter variant that also inspects the incremental build version.
 */
package app.util3

import android.os.Build.BRAND
import android.os.Build.MANUFACTURER
import android.os.Build.VERSION.INCREMENTAL
import kotlin.text.Regex

object DeviceUtils {

    /**
     * Only the build values are lowercased, so pass name in lower case.
     */
    fun containsManufacturerOrBrand(name: String): Boolean = listOf(
        MANUFACTURER,
        BRAND,
    ).any { it.lowercase().contains(name) }

    fun isXiaomi(): Boolean = containsManufacturerOrBrand("xiaomi")
    private val manufacturerOrBrandPattern = Regex("1[1-3]")

    // Matches the first segment of the incremental build version against 11 to 13
    fun isXiaomiOldMiui(): Boolean = isXiaomi() &&
            manufacturerOrBrandPattern.containsMatchIn(INCREMENTAL.split('.')[0])
}
