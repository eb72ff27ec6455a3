/*
 * Builds an audio-comment URL together with a map from geo-IP key to an allowed flag. Call
 * setGeoIp before setAllowed, which stores the flag under that key and then resets it.
 */
package duel.detail

data class GeoAudioComment(
    val url: String,
    val allowedGeoIps: Map<String, Boolean>
) {
    class GeoAudioCommentBuilder {
        private var url = ""
        private val allowedGeoIps = mutableMapOf<String, Boolean>()

        private var geoIp: String = ""

        fun build(): GeoAudioComment {
            // Copies the map before clearing it, so the builder can be reused.
            return GeoAudioComment(url, allowedGeoIps.toMap()).also {
                url = ""
                allowedGeoIps.clear()
            }
        }

        fun setAllowed(isAllowed: Boolean): GeoAudioCommentBuilder {
            allowedGeoIps[geoIp] = isAllowed
            geoIp = ""
            return this
        }

        fun setGeoIp(value: String) {
            geoIp = value
        }

        fun setUrl(url: String) {
            this.url = url
        }
    }
}
