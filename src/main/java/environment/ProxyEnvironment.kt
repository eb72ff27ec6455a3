package environment

/**
 * Proxy URLs the developer options offer for the proxy (staging) override.
 */
enum class ProxyEnvironment(val url: String) {
    STAGING("https://staging.proxy.example/"),
    STAGING_RW("https://staging-rw.proxy.example/"),
}
