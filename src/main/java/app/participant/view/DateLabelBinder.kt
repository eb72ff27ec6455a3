/*
 * Shows a participant's contract start date or loan end date in a TextView, and hides the view
 * when neither applies. Both teamId and contractOriginTeam must be non-null. Equal ids select the
 * start label with contractExpires, and different ids select the end label with loanUntil. The
 * injected formatDate turns the date integer into text.
 */
package app.participant.view

import android.content.Context
import android.view.View
import android.widget.TextView
import app.binding.api.ViewBinder
import app.feature.ResourceIds2
import app.participant.ParticipantModel
import translation.StringResolver

/**
 * Binds main date text.
 */
class DateLabelBinder(
    private val translate: StringResolver,
    private val formatDate: (Int) -> String,
) : ViewBinder<Any, Any> {

    override fun bind(context: Context, view: Any, model: Any) {
        bindDateText(context, view as TextView, model as ParticipantModel)
    }

    fun bindDateText(context: Context, holder: TextView, model: ParticipantModel) {
        var text: String? = null
        var visible = false

        val origin = model.teamId
        val destination = model.contractOriginTeam
        val expires = model.contractExpires
        val until = model.loanUntil
        // Example: teamId 5 and contractOriginTeam 5 with contractExpires 100 give the start
        // label, a colon and formatDate(100). A missing date leaves visible false, so the view is
        // hidden.
        if (origin != null && destination != null) {
            if (origin == destination && expires != null) {
                visible = true
                text = translate.getTranslation(ResourceIds2.labelStart) + ": " + formatDate(expires)
            } else if (origin != destination && until != null) {
                visible = true
                text = translate.getTranslation(ResourceIds2.labelEnd) + ": " + formatDate(until)
            }
        }
        text?.let { holder.text = it }

        holder.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
