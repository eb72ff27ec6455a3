package config

/**
 * The platform the shared code runs on; Koin provides it as a single value (app.di13.appModule),
 * and shared builders read it where a platform needs its own components.
 */
enum class Platform(private val utmSource: String) {
    ANDROID("android");

    /**
     * The utm_source value a link shared from this platform is tagged with.
     */
    fun getSource(): String = utmSource
}
