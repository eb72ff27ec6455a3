/*
 * Decides whether a config entry applies to the running app by checking its package name, version
 * name range, versionCode range and the client's geo IP. isApplicable combines these checks, and
 * ConfigEntryFilter calls it for each entry.
 */
package app.config5

import app.config.AppConfig
import app.feature.SportUtils
import util.IdParser

class ConfigEntryValidator(
        private val versionCode: Int,
        private val packageName: String,
        packageVersionName: String,
        private val config: AppConfig
) {

    // Version name without any trailing non-digit suffix
    private val packageVersionName = packageVersionName.replace("[^0-9]*$".toRegex(), "")

    /**
     * Both bounds are inclusive, and the defaults Int.MIN_VALUE and Int.MAX_VALUE leave a side
     * open when no value is parsed. For example, min "10", max null and versionCode 12 gives true.
     */
    fun isVersionInRange(minVersion: String?, maxVersion: String?): Boolean {
        if (versionCode < IdParser.parseOrDefault(minVersion, Int.MIN_VALUE)) return false
        return versionCode <= IdParser.parseOrDefault(maxVersion, Int.MAX_VALUE)

    }

    fun isApplicable(configEntity: ConfigEntry): Boolean {
        val configKey = configEntity.type ?: return false

        val versionMin = configEntity.versionMin
        val versionMax = configEntity.versionMax

        val configPackageName = configEntity.packageName
        val validGeoIps = configEntity.validGeoIps
        val invalidGeoIps = configEntity.invalidGeoIps

        // Below, only a result of exactly 0 or 1 passes against the minimum, and only 0 or -1
        // against the maximum. The fallback values are never tested, because a null bound
        // short-circuits first.
        val packageVersionNameComparedToMin = if (versionMin != null) SportUtils.compareVersions(packageVersionName, versionMin) else Int.MIN_VALUE
        val packageVersionNameComparedToMax = if (versionMax != null) SportUtils.compareVersions(packageVersionName, versionMax) else Int.MAX_VALUE

        return (configPackageName == null || configPackageName == packageName) // packageName filter
                && (versionMin == null || packageVersionNameComparedToMin == 0 || packageVersionNameComparedToMin == 1) && (versionMax == null || packageVersionNameComparedToMax == 0 || packageVersionNameComparedToMax == -1) && (isVersionInRange(configEntity.sdkMin, configEntity.sdkMax)) // sdk version filter
                && (matchesGeoIps(validGeoIps, invalidGeoIps)) // geoip filter
    }

    /**
     * Empty and null lists both mean no restriction. Otherwise the client geo IP must be in a
     * non-empty valid list and absent from the invalid list. For example, valid ["A"], invalid
     * ["A"] and client "A" gives false. An empty client geo IP must still be in a non-empty valid
     * list, but it bypasses the invalid list.
     */
    fun matchesGeoIps(validGeoIps: List<String>?, invalidGeoIps: List<String>?): Boolean {
        if ((validGeoIps == null || validGeoIps.isEmpty())
                && (invalidGeoIps == null || invalidGeoIps.isEmpty())
        ) {
            return true
        }

        val clientGeoIp = config.geoLocation().currentGeoIp()
        if (validGeoIps == null || validGeoIps.isEmpty() || validGeoIps.contains(clientGeoIp)) {
            if (invalidGeoIps == null
                    || invalidGeoIps.isEmpty()
                    || clientGeoIp.isEmpty()
                    || !invalidGeoIps.contains(clientGeoIp)
            ) {
                return true
            }
        }
        return false
    }
}
