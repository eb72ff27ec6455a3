package app.resources.android

import eu.ralravik.RalraVik_cz.R
import settings.Config

/**
 * The labels of the VAR decisions shown after a VAR incident's label, as string resources (the
 * incident mapper reads them beside the disallowed-goal text, also a string resource), and their
 * text in the app's language.
 */
object AndroidVarSettings : Config.VarSettings {
    override fun getCoachChallengeCount(): Int = R.string.cyca_var_coach_challenge

    override fun getVarFoulCount(): Int = R.string.cyca_var_foul

    override fun getVarOffsideCount(): Int = R.string.cyca_var_offside

    override fun getVarHandballCount(): Int = R.string.cyca_var_handball

    override fun varCountText(count: Int): String = AndroidStringResources.getString(count)
}
