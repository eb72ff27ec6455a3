/*
 * Binds participant logos into a container view and forwards logo clicks to a listener. bind
 * splits the model's participants into parallel id and type lists, then passes them, with the
 * sport id and images model, to a logo filler. By default the filler calls TeamLogoBinder through
 * showImages. A click goes to whichever action listener is set at the time of the click.
 */
package app.detail.header

import android.view.ViewGroup
import app.ui.eventstage.ParticipantLogoModel
import images.model.ImagesModel
import logos.LogoClickListener
import logos.TeamLogoBinder
import app.presenter.StagePresenter

internal class ParticipantImagesBinder(
    imagesContainer: ViewGroup,
    private val logoFiller :
    (
        sportId : Int,
        multiImageModel: ImagesModel,
        ids : List<String>,
        types : List<List<String>>,
        clickListener : LogoClickListener,
    ) -> Unit = { sportId, multiImageModel, ids, types, clickListener ->
        showImages(imagesContainer, sportId, multiImageModel, ids, types, clickListener)
    }
) : StagePresenter<ParticipantLogoModel, (Int, String) -> Unit> {
    // Null until setActionListener is called, and clicks before then are dropped.
    private var actionListener : (( Int,  String) -> Unit)? = null

    companion object {
        fun showImages(
            group: ViewGroup,
            sportId : Int,
            images: ImagesModel,
            ids : List<String?>,
            types : List<List<String>>,
            onClickListener : LogoClickListener
        ) {
            // Each type string is parsed with toInt, so a non-numeric type throws
            // NumberFormatException. The ids become an array in participant order.
            TeamLogoBinder.bindLogos(
                images, group, ids.toTypedArray(), sportId, types.map { it.map(String::toInt) }, onClickListener
            )
        }
    }

    override fun setActionListener( actionListener: ( Int,  String) -> Unit) {
        this.actionListener = actionListener
    }

    override fun bind(data: ParticipantLogoModel) {
        val sportId = data.sportId
        val multiImageModel = data.multiImageModel
        val participantIds = data.participants.map { it.id }
        val participantTypes = data.participants.map { it.types }
        // The listener reads actionListener on every click, so a listener set after bind still
        // gets clicks.
        logoFiller(sportId, multiImageModel, participantIds, participantTypes, object : LogoClickListener {
            override fun onClick(sportId: Int, participantId: String) {
                actionListener?.invoke(sportId, participantId)
            }
        })
    }
}
