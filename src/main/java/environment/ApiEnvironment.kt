package environment

/**
 * Backend environments the developer options can point the app at. The domain takes the place of
 * the production domain in request URLs (see app.url.DomainRewriter).
 */
enum class ApiEnvironment(val domain: String) {
    STAGING(".staging.data.example"),
    STAGING_RW(".staging-rw.data.example"),
    STAGING_MIRROR(".staging-mirror.data.example"),
    GKE(".gke.data.example"),
}
