/*
 * Builds each LogoNameModel straight from the two given strings, nulls included.
 */
package app.logoname

class DefaultLogoNameModelFactory : LogoNameModelFactory {
    override fun create(logoName: String?, name: String?): LogoNameModel = LogoNameModel(logoName, name)
}
