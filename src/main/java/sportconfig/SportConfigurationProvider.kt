package sportconfig

/**
 * Gives the configuration of one sport, built from the side menu's row for the sport id.
 */
interface SportConfigurationProvider {
    fun createConfig(sportId: Int, hasIsl: Boolean): SportConfiguration
}
