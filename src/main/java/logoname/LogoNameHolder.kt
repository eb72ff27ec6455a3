package logoname

import app.cp.ui.CpLogoPresenter
import viewcomponent.TextBinder

/**
 * A logo beside a name, as one row shows a team or a player: the logo's presenter, which a logo
 * name is selected on, and the name's text view.
 */
class LogoNameHolder(
    private val logo: CpLogoPresenter?,
    private val name: TextBinder?,
) {
    fun tabListener(): CpLogoPresenter? = logo

    fun nameView(): TextBinder? = name
}
