package app.logoname

/**
 * Shows a logo-and-name model (a [LogoNameModel]) in its holder (a [logoname.LogoNameHolder]).
 */
interface LogoNameFiller {
    fun bind(model: Any, holder: Any)
}
