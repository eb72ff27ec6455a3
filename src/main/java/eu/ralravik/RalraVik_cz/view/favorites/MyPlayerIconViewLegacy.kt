/*
 * Hosts a Compose-drawn player notification icon inside a legacy view. The init block adds one
 * ComposeView child, and setPlayer fills it with MyPlayerIcon only when the sport's config enables
 * player notifications and the participant is not a coach. In every other case, no content is set.
 * myPlayerUseCase must be assigned before setPlayer is called.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import app.feature.DialogFactory
import app.favorites2.MyPlayerIcon
import app.favorites2.PlayerIconView
import app.favorites2.PlayerNotificationController
import app.feature.SportUtils.ParticipantType
import config.ConfigRegistry
import config.Settings2
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer

class MyPlayerIconViewLegacy(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PlayerIconView(context, attributeSet, defStyleAttr) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    lateinit var myPlayerUseCase: PlayerNotificationController
    private val playerDialogFactory = DialogFactory(context)

    init {
        addView(ComposeView(context))
    }

    fun setPlayer(
        player: NotificationPlayer,
        sportId: Int,
        typeId: Int,
        isPlayerPlayingDuel: Boolean,
    ) {
        // The config is built from the sport's settings again on each call.
        if (ConfigRegistry.createFor(Settings2.forSport(sportId)).notifications.playerEnabled.not()) return
        if (typeId == ParticipantType.COACH.id) return
        // Relies on the ComposeView added in init being the first child.
        val iconCompose = children.firstOrNull()
        (iconCompose as? ComposeView)?.setContent {
            visibility = VISIBLE
            MyPlayerIcon(myPlayerUseCase, sportId, player, playerDialogFactory, isPlayerPlayingDuel)
        }
    }

}
