/*
 * Toggles the service row. If neither side has service and an extra view exists, that view is
 * hidden and nothing else is filled. Otherwise the extra view is shown and the wrapped
 * serviceFiller fills the holder.
 */
package app.eventlist.filler

import app.stage.ui.ServiceModel
import app.stage.ui.ServiceViewHolder
import app.view.Visibility
import filler.DefaultFiller

class ServiceRowFiller(
    private val serviceFiller: app.filler.DefaultFiller<ServiceModel, ServiceViewHolder>,
) : DefaultFiller<ServiceModel, ServiceViewHolder> {


    override fun bind(model: ServiceModel, viewHolder: ServiceViewHolder) {
        // When extraView is null the else branch runs, so serviceFiller still fills the holder
        // even if neither side has service.
        if (!model.hasServiceHome && !model.hasServiceAway && viewHolder.extraView != null) {
            viewHolder.extraView?.setVisibility(Visibility.GONE)
        } else {
            viewHolder.extraView?.setVisibility(Visibility.VISIBLE)
            serviceFiller.fill(model, viewHolder)
        }
    }
}
