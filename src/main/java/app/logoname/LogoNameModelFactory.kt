package app.logoname

/**
 * Makes the model of a logo and a name from the image name and the name a node holds.
 */
interface LogoNameModelFactory {
    fun create(logoName: String?, name: String?): LogoNameModel
}
