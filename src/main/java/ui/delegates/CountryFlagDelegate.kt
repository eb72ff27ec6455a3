/*
 * Binds a participant row: name, logo, country flag, team icon, and a click that opens the
 * participant page. The flag comes from countryFlagResolver for the participant's countryId and is
 * hidden for national participants.
 */
package ui.delegates

import android.content.Context
import android.view.View
import app.analytics2.AnalyticsEvent
import app.binding.api.ViewBinder
import app.feature.SportUtils
import app.participant.ParticipantModel
import app.resources.impl.CountryFlagResolver
import app.ui.binding.MyTeamsRowBinding
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.multiplatform.repository.model.image.Image

internal class CountryFlagDelegate(
    private val countryFlagResolver: CountryFlagResolver = CountryFlagResolver
) : ViewBinder<MyTeamsRowBinding, ParticipantModel> {
    override fun bind(
        context: Context,
        holder: MyTeamsRowBinding,
        item: ParticipantModel
    ) {
        holder.titleText.text = item.name
        // The logo uses the LOGO_MOBILE variant of the image. The second argument is whether the
        // participant type id is a player type.
        holder.secondImageView.setImageStretched(
            item.multiResolutionImage.getImageByVariant(Image.ImageSize.LOGO_MOBILE),
            SportUtils.ParticipantType.isPlayerType(item.participantTypeId),
            false,
        )
        // Both branches set visibility, so the flag's state never depends on what the view showed
        // after an earlier bind.
        if (item.isNational) {
            holder.firstImageView.visibility = View.GONE
        } else {
            val flag = countryFlagResolver.mapValue(item.countryId)
            holder.firstImageView.setImageResource(flag)
            holder.firstImageView.visibility = View.VISIBLE
        }
        // The team icon receives the whole participant model with DETAIL_TOAST as its feature
        // type.
        holder.teamIconView.setParticipant(item, AnalyticsEvent.FeatureType.DETAIL_TOAST)
        holder.root.setOnClickListener {
            // Navigation is queued through PendingTasks and runs once an activity is available,
            // not directly from the click. count is the sport id and getName() the participant id;
            // the name property is the display name.
            BaseRalraVikActivity.PendingTasks.enqueueLambda { lsFragmentActivity ->
                lsFragmentActivity.navigator.navigate(
                    NavigationPage.ParticipantPage(item.count, item.getName())
                )
            }
        }
    }
}
