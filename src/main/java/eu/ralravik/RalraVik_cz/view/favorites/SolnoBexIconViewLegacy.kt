/*
 * Embeds a Compose league icon in a legacy league icon view. The init block adds one ComposeView
 * child, and setLeague sets its content to SolnoBexIcon with the given sport and league ids.
 * solnoBexToggleHandler must be assigned before setLeague is called, since the content reads it.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import app.feature.DialogFactory
import app.favorites2.SolnoBexIcon
import app.favorites2.LeaguesIconView
import app.solnobex.SolnoBexController

class SolnoBexIconViewLegacy(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LeaguesIconView(context, attributeSet, defStyleAttr) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    lateinit var solnoBexToggleHandler: SolnoBexController
    /**
     * Created lazily on the first composition that reads it, not at construction.
     */
    private val dialogFactory by lazy { DialogFactory(context) }
    init {
        addView(ComposeView(context))
    }

    fun setLeague(sportId: Int, leagueId: String) {
        val leagueIconCompose = children.firstOrNull()
        (leagueIconCompose as? ComposeView)?.setContent {
            SolnoBexIcon(
                solnoBexToggleHandler = solnoBexToggleHandler,
                dialogFactory = dialogFactory,
                leagueId = leagueId,
                sportId = sportId,
            )
        }
    }

}
