package app.favorites2

import android.content.Context
import app.presenter.api.AdvertPresenter
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity

/**
 * Unwraps ContextWrapper2 layers recursively; any other context, including other wrappers, yields
 * null.
 */
fun Context.findActivity(): BaseRalraVikActivity? = when {
    this is BaseRalraVikActivity -> this
    this is AdvertPresenter.ContextWrapper2 -> baseContext.findActivity()
    else -> null
}
