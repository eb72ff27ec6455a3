package app.logoname

/**
 * Fills a logo-and-name holder from a logo-and-name model.
 */
interface LogoNameFiller {
    fun bind(model: Any, holder: Any)
}
