package app.resources.android

import eu.ralravik.RalraVik_cz.R
import settings.Config

/**
 * The labels of the VAR decisions shown after a VAR incident's label, as string resources (the
 * incident mapper reads them beside the disallowed-goal text, also a string resource), and their
 * text in the app's language.
 */
object AndroidVarSettings : Config.VarSettings {
    override fun getCoachChallengeCount(): Int = R.string.var_coach_challenge

    override fun getVarFoulCount(): Int = R.string.var_foul

    override fun getVarOffsideCount(): Int = R.string.var_offside

    override fun getVarHandballCount(): Int = R.string.var_handball

    override fun varCountText(count: Int): String = AndroidStringResources.getString(count)
}
