/*
 * Puts the service icon on the serving side and the batsman icon, or nothing, on the opposite side
 * of a ServiceViewHolder.
 */
package app.stage.ui

import app.config.AppConfigHolder
import app.filler.DefaultFiller
import app.icon.Icon
import views.ImageAdapter
import app.view.Visibility

class ServiceIconBinder : DefaultFiller<ServiceModel, ServiceViewHolder> {

    override fun fill(model: ServiceModel, viewHolder: ServiceViewHolder) {
        // The batsman icon is shown on the side opposite the serving team
        if (!model.canResolveResources) {
            hideBothViews(viewHolder)
        } else if (model.hasServiceHome) {
            // With no serviceIcon, the serving side's view is left as it was rather than hidden.
            if (model.serviceIcon != null) {
                showServiceIcon(viewHolder.homeIconView, model.serviceIcon)
            }

            val batsmanIconResource = model.batsmanIconResource
            if (batsmanIconResource == null) {
                hideView(viewHolder.awayIconView)
            } else {
                showServiceIcon(viewHolder.awayIconView, batsmanIconResource)
            }
        } else if (model.hasServiceAway) {
            if (model.serviceIcon != null) {
                showServiceIcon(viewHolder.awayIconView, model.serviceIcon)
            }

            val batsmanIconResource = model.batsmanIconResource
            if (batsmanIconResource == null) {
                hideView(viewHolder.homeIconView)
            } else {
                showServiceIcon(viewHolder.homeIconView, batsmanIconResource)
            }
        } else {
            // Reached when resources resolve but neither side serves.
            hideBothViews(viewHolder)
        }
    }

    /**
     * INVISIBLE keeps the view's layout space; a null view is skipped.
     */
    private fun hideView(view: ImageAdapter?) {
        view?.apply { setVisibility(Visibility.INVISIBLE) }
    }

    private fun hideBothViews(viewHolder: ServiceViewHolder) {
        hideView(viewHolder.homeIconView)
        hideView(viewHolder.awayIconView)
    }

    private fun showServiceIcon(
        view: ImageAdapter?,
        icon: Icon
    ) {
        // The tint is reapplied from the app's primary colour on every show, after the icon and
        // visibility are set.
        view?.apply {
            setIconResource(icon)
            setVisibility(Visibility.VISIBLE)
            setTint(AppConfigHolder.instance.colors.primaryColor())
        }
    }
}
