package app.alerts

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import widget.ButtonView
import app.view.Visibility

class AlertViewBinder : AlertBinder<AlertModel, ButtonView>, KoinComponent {

    private val config : Config by inject()

    override fun bind(model: AlertModel, viewHolder: ButtonView) {
        // A hidden model or an empty label collapses the whole button, and the early return leaves
        // every other property as it was.
        if (!model.isVisible || model.label().isEmpty()) {
            viewHolder.setVisibility(Visibility.GONE)
            return
        }

        // Each branch below assigns textColor, so the exhaustive when guarantees it is set before
        // use.
        val textColor: Int
        val backgroundColor: Int = when (model.type()) {
            AlertModel.ActionBarManager.INFO -> {
                textColor = config.contentColors().info()
                config.backgroundColors().info()
            }
            AlertModel.ActionBarManager.LIVE -> {
                textColor = config.contentColors().primary()
                config.backgroundColors().live()
            }
            AlertModel.ActionBarManager.DEFAULT -> {
                textColor = config.contentColors().primary()
                config.backgroundColors().neutral()
            }
        }

        viewHolder.setEnabled(model.isEnabled)
        viewHolder.setLabel(model.label())
        // The icon takes the same tint as the label so both match on every background.
        viewHolder.setIcon(model.icon(), textColor)
        viewHolder.setLabelColor(textColor)
        viewHolder.setContainerColor(backgroundColor)
        // Visibility is set last, so the button is shown only after all its properties are
        // applied.
        viewHolder.setVisibility(Visibility.VISIBLE)
    }
}
