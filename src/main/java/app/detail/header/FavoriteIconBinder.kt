/*
 * Shows or hides a participant's favorite-team icon in the detail header. bind asks an
 * availability check whether the sport and the singles or doubles kind can be used. By default
 * that check goes to MyTeamsStorage. If the check fails, the icon is hidden. Otherwise the icon is
 * shown and given a ToastContent wrapper with the detail toast feature type.
 */
package app.detail.header

import android.view.View
import app.analytics2.AnalyticsEvent
import app.event.model.SportRegistry
import app.feature.MyTeamsStorage
import app.image.model.ImageDescriptor
import app.ui.eventstage.EventActionHandler
import app.ui.eventstage.FavoriteTeamModel
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

internal class FavoriteIconBinder(
    private val iconView: MyTeamsIconViewLegacy,
    private val isFavoriteTeamsEnabled: (sportId: Int, isDoubles: Boolean) -> Boolean =
        ::isFavorite
) : EventActionHandler<FavoriteTeamModel> {
    companion object {
        private const val VISIBILITY_GONE = View.GONE

        // Participant type code: 4 for doubles, 2 for singles
        fun isFavorite(sportId: Int, isDoubles: Boolean) =
            MyTeamsStorage.getInstance().canUseTeam(
                SportRegistry.getSport(sportId),
                if (isDoubles) 4 else 2
            )
    }

    override fun bind(data: FavoriteTeamModel) {
        if (!isFavoriteTeamsEnabled(data.sportId, data.isDoubles)) {
            // GONE hides the icon without keeping its layout space. The early return leaves the
            // participant unset.
            iconView.visibility = VISIBILITY_GONE
            return
        }
        iconView.visibility = View.VISIBLE
        iconView.setParticipant(ToastContent(data), AnalyticsEvent.FeatureType.DETAIL_TOAST)
    }

    /**
     * Maps model fields onto ImageDescriptor: getName returns the participant id, getCount the
     * sport id, getImage the image and getUrl the participant name.
     */
    class ToastContent(private val data : FavoriteTeamModel) : ImageDescriptor {
        override fun getName(): String = data.participantId
        override fun getCount(): Int = data.sportId
        override fun getImage(): MultiResolutionImage = data.image.image
        override fun getUrl(): String = data.participantName
    }
}
