package app.config

/**
 * Network timeouts and the adaptive-timeout switch and limit (KB/s).
 */
interface TimeoutSettings {
    val readTimeout: Int
    val readTimeoutLong: Int
    val connectTimeout: Int
    val isAdaptiveEnabled: Boolean
    val adaptiveLimit: Int
    val connectTimeoutLong: Int
}
