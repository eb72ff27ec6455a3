/*
 * Maps the shared configuration's odds-button colour roles to app colour resource ids, and turns a
 * colour id into a hex string through the Koin-injected Context.
 */
package app.resources.android

import android.content.Context
import eu.ralravik.RalraVik_cz.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.CommonResources

/**
 * The app's common (non-string, non-drawable) resources handed to the shared configuration beside
 * [AndroidStringResources].
 */
object AndroidColorResources : CommonResources, KoinComponent {

    /**
     * Resolved by Koin on first use, so only getColor needs it.
     */
    private val context: Context by inject()

    override fun postmatchButtonColor(): Int = R.color.odds_postmatch_button_text

    override fun prematchButtonColor(): Int = R.color.odds_prematch_button_text

    override fun liveButtonColorId(): Int = R.color.odds_live_button

    /**
     * Formats the colour as eight hex digits of ARGB, so opaque red (0xFFFF0000) gives
     * "#FFFF0000".
     */
    override fun getColor(id: Int): String = String.format("#%08X", context.getColor(id))
}
