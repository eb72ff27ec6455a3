package app.logoname

/**
 * A logo name (what a logo presenter selects: "men", "flag-<id>", ...) and the name shown beside
 * it; either may be missing.
 */
class LogoNameModel(
    private val logoName: String?,
    private val name: String?,
) {
    fun tab(): String? = logoName

    fun getName(): String? = name
}
