/*
 * Binds a PriteDexPresenter to a ButtonView. The injected AlertBinder applies the shared alert
 * binding first, then a click handler is installed that notifies the presenter's audio listener.
 */
package app.audio

import app.alerts.AlertBinder
import views.ButtonView
import views.ClickHandler
import filler.DefaultFiller

class PriteDexBinder(
    private val streamButtonFiller: AlertBinder
) : DefaultFiller<PriteDexPresenter, ButtonView> {
    override fun bind(model: PriteDexPresenter, viewHolder: ButtonView) {
        streamButtonFiller.bind(model, viewHolder)
        viewHolder.setOnClickListener(InfoClickCallback(model))
    }

    private class InfoClickCallback(private val model: PriteDexPresenter) : ClickHandler {
        override fun onClick() {
            // Requires priteDexCallbacks to be set before a click, since it is lateinit.
            model.priteDexCallbacks.onAudioChanged()
        }
    }
}
