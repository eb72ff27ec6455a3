/*
 * Holds the push-update settings; DEFAULT means unsupported, with no servers, an empty
 * health-check subject and client encryption turned on.
 */
package app.pushconfig

public data class PushUpdatingConfig(
    val isSupported: Boolean,
    val servers: List<String>,
    val healthCheckSubject: String,
    val clientEncryptionEnabled: Boolean,
) {
    public companion object {
        public val DEFAULT: PushUpdatingConfig = PushUpdatingConfig(
            isSupported = false,
            servers = emptyList(),
            healthCheckSubject = "",
            clientEncryptionEnabled = true
        )
    }
}
