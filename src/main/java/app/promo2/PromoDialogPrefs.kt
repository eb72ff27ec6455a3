/*
 * Wraps the private "promo-dialog" SharedPreferences file. canShow returns false for any activity
 * and never reads those preferences.
 */
package app.promo2

import android.content.Context
import android.content.SharedPreferences
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity

class PromoDialogPrefs(private val prefs: SharedPreferences) {

    constructor(context: Context) : this(
        context.getSharedPreferences("promo-dialog", Context.MODE_PRIVATE)
    )

    fun canShow(activity: BaseRalraVikActivity): Boolean {
        return false
    }

    companion object
}
