/*
 * Caches each KClass's Koin-computed name in a shared map: nameOf returns the cached string, and
 * computeName computes the name and stores it.
 */
package app.type.names

import kotlin.reflect.KClass
import org.koin.mp.KoinPlatformTools

private val nameCache = KoinPlatformTools.safeHashMap<KClass<*>, String>()

fun KClass<*>.nameOf(): String = nameCache[this] ?: computeName()

fun KClass<*>.computeName(): String {
    return KoinPlatformTools.getClassName(this).apply {
        nameCache[this@computeName] = this
    }
}
