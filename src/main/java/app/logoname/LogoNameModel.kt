package app.logoname

/**
 * A logo, by its image name, and the name shown next to it.
 */
class LogoNameModel(
    private val logoName: String?,
    private val name: String?,
) {
    fun tab(): String? = logoName

    fun getName(): String? = name
}
