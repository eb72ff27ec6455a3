package logoname

import app.cp.ui.CpLogoPresenter
import viewcomponent.TextBinder

/**
 * A logo next to a name: the presenter that shows a logo by its name, and the name's text view.
 */
class LogoNameHolder internal constructor(
    private val logo: CpLogoPresenter,
    private val name: TextBinder,
) {
    internal fun tabListener(): CpLogoPresenter? = logo

    fun nameView(): TextBinder? = name
}
