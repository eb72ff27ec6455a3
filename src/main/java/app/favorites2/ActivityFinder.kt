/*
 * Walks a Context's chain of baseContext wrappers until it reaches a BaseRalraVikActivity,
 * returning null if none is found.
 */
package app.favorites2

import android.content.Context
import android.content.ContextWrapper
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity

fun Context.findActivity(): BaseRalraVikActivity? = when {
    this is BaseRalraVikActivity -> this
    this is ContextWrapper -> baseContext.findActivity()
    else -> null
}
