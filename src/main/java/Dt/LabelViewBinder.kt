/*
 * Pushes a model's tab to the holder's tab listener and its name into the holder's name view,
 * using an empty name when the model has none.
 */
package Dt

import app.logoname.LogoNameFiller
import app.logoname.LogoNameModel
import logoname.LogoNameHolder

internal class LabelViewBinder : LogoNameFiller {
    override fun bind(model: Any, holder: Any) {
        // Any other argument types throw ClassCastException here.
        bind(model as LogoNameModel, holder as LogoNameHolder)
    }

    fun bind(model: LogoNameModel, holder: LogoNameHolder) {
        holder.tabListener()?.onTabSelected(model.tab())
        holder.nameView()?.setText(model.getName() ?: "")
    }
}
