/*
 * Binds a section header for an event context. The icon is the sport icon from the config built
 * for item.sportId, and the title is the translation of sortKeyName in upper case. The highlighted
 * flag is fixed per delegate instance: when set, it adds the highlight background and color;
 * otherwise only the default color is applied.
 */
package ui.delegates

import android.content.Context
import android.graphics.PorterDuff
import app.binding.api.ViewBinder
import app.event.model.EventContext
import icons.ChevronIcon
import app.resources2.IntegerResources
import app.resources3.ColorIds
import app.resources3.DrawableIds
import app.ui.binding.ImageLabelBinding
import config.ConfigFactory
import config.ConfigRegistry
import config.Settings2
import translation.StringResolver

internal class SectionHeaderDelegate(
    private val translate: StringResolver,
    private val highlighted: Boolean,
    private val configResolver: ConfigFactory = ConfigRegistry,
) : ViewBinder<ImageLabelBinding, EventContext> {

    override fun bind(
        context: Context,
        holder: ImageLabelBinding,
        item: EventContext
    ) {
        holder.icon.setImageResource(
            ChevronIcon.resolve(
                configResolver.createFor(
                    Settings2.forSport(item.sportId)
                ).resources.sportIcon
            )
        )
        holder.title.text = translate.getTranslation(item.sortKeyName).uppercase()
        if (highlighted) {
            holder.root.setBackgroundResource(DrawableIds.highlightBackground)
            holder.applyTint(context.getColor(ColorIds.headerHighlighted))
        } else {
            holder.applyTint(context.getColor(IntegerResources.headerDefault))
        }
    }

    /**
     * The same color tints both the text and the icon; SRC_IN keeps the icon's shape but replaces
     * its colors.
     */
    private fun ImageLabelBinding.applyTint(color: Int) {
        title.setTextColor(color)
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
