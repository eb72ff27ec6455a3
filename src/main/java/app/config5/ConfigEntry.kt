/*
 * Holds one config declaration as read-only nullable fields, plus a mutable Builder that fills
 * those fields through chained setters and then creates the entry. Every field is optional.
 * ConfigEntryValidator treats a null type as never applicable, and a null package name, version
 * bound or geo list as no restriction.
 */
package app.config5

/**
 * Represents a single config declaration.
 */
class ConfigEntry(
        val type: ConfigKey?,
        val data: String?,

        val versionMax: String?,
        val versionMin: String?,

        val packageName: String?,

        val sdkMax: String?,
        val sdkMin: String?,

        val validGeoIps: List<String>?,
        val invalidGeoIps: List<String>?
) {

    /**
     * As a data class, two builders with the same values are equal, and copy() duplicates one.
     * Every field starts as null, so a setter that is never called leaves that field null in the
     * built entry.
     */
    data class Builder(
            private var type: ConfigKey? = null,
            private var data: String? = null,

            private var versionMax: String? = null,
            private var versionMin: String? = null,

            private var packageName: String? = null,

            private var sdkMax: String? = null,
            private var sdkMin: String? = null,

            private var validGeoIps: List<String>? = null,
            private var invalidGeoIps: List<String>? = null
    ) {
        /**
         * Each call creates a new ConfigEntry from the current values, so later setter calls do
         * not change entries built earlier.
         */
        fun build() = ConfigEntry(type, data, versionMax, versionMin, packageName, sdkMax, sdkMin, validGeoIps, invalidGeoIps)

        /**
         * This is the only getter; the other values can be read only from the built entry.
         */
        fun getType() = type

        fun setData(data: String): Builder {
            this.data = data
            return this
        }

        fun setInvalidGeoIps(invalidGeoIps: List<String>): Builder {
            this.invalidGeoIps = invalidGeoIps
            return this
        }

        fun setPackageName(packageName: String): Builder {
            this.packageName = packageName
            return this
        }

        fun setSdkMax(sdkMax: String): Builder {
            this.sdkMax = sdkMax
            return this
        }

        fun setSdkMin(sdkMin: String): Builder {
            this.sdkMin = sdkMin
            return this
        }

        fun setValidGeoIps(validGeoIps: List<String>): Builder {
            this.validGeoIps = validGeoIps
            return this
        }

        fun setVersionMax(versionMax: String): Builder {
            this.versionMax = versionMax
            return this
        }

        fun setVersionMin(versionMin: String): Builder {
            this.versionMin = versionMin
            return this
        }

        fun setType(type: ConfigKey): Builder {
            this.type = type
            return this
        }
    }
}
