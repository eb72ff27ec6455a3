/*
 * Maps an AlertModel onto a ButtonView. The view is hidden when the alert is not visible or has no
 * text; otherwise it is colored by style from the injected Config and shown.
 */
package app.alerts

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import views.ButtonView
import app.view.Visibility

class AlertViewBinder : AlertBinder, KoinComponent {

    private val config : Config by inject()

    override fun bind(model: AlertModel, viewHolder: ButtonView) {
        // Hiding returns early, so the view keeps whatever text, icon and colors an earlier bind
        // gave it.
        if (!model.isVisible || model.text.isEmpty()) {
            viewHolder.setVisibility(Visibility.GONE)
            return
        }

        val textColor: Int
        // textColor is assigned in every branch, and LIVE and DEFAULT share the primary text
        // color, differing only in background.
        val backgroundColor: Int = when (model.style) {
            AlertModel.Style.INFO -> {
                textColor = config.contentColors().info()
                config.backgroundColors().info()
            }
            AlertModel.Style.LIVE -> {
                textColor = config.contentColors().primary()
                config.backgroundColors().live()
            }
            AlertModel.Style.DEFAULT -> {
                textColor = config.contentColors().primary()
                config.backgroundColors().neutral()
            }
        }

        viewHolder.setEnabled(model.isEnabled)
        viewHolder.setText(model.text)
        viewHolder.setIcon(model.icon, textColor)
        viewHolder.setTextColorRes(textColor)
        viewHolder.setBackgroundColorRes(backgroundColor)
        viewHolder.setVisibility(Visibility.VISIBLE)
    }
}
