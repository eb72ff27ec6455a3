/*
 * Binds a day section header. The subtitle shows a prefix chosen by the section's day code,
 * followed by the short date of timeInMillis, and the code also decides which of the time, image
 * and title views are shown. Code -1 makes the header a toggle; code 0 may show the event count;
 * any other code hides all three views. The expanded state is stored on the model itself
 * (item.visible), so binding the same item again restores it.
 */
package ui.delegates

import android.content.Context
import android.view.View
import app.config.AppConfigHolder
import app.binding.api.ViewBinder
import daysection.DaySectionModel
import app.feature.ResourceIds2
import app.feature.SportUtils
import icons.ChevronIcon
import app.tabs7.TabType
import app.time.DateFormatter2
import app.time.DefaultTimeZone
import app.time.TimeZoneProvider
import eu.ralravik.RalraVik_cz.databinding.SectionHeaderMyFsBinding as MatchHeaderBinding
import translation.StringResolver

internal class ExpandableEventItemDelegate(
    private val timeZoneProvider: TimeZoneProvider = DefaultTimeZone,
    private val translate: StringResolver,
    private val expansionHandler: (Boolean) -> Unit,
) : ViewBinder<MatchHeaderBinding, DaySectionModel> {
    override fun bind(
        context: Context,
        holder: MatchHeaderBinding,
        item: DaySectionModel
    ) {
        holder.subtitle.text = item.formatTitle(context)
        when {
            // Expandable section: the chevron and label reflect item.visible, and each click
            // flips the flag and then reports the new state.
            isTypeUnknown(item.day) -> {
                // The chevron and label are set from item.visible before the listener is
                // installed, so a rebind shows the stored state without needing a click.
                holder.time.visibility = View.GONE
                holder.image.visibility = View.VISIBLE
                holder.title.visibility = View.VISIBLE
                holder.setFavoriteIcon(item.visible)
                holder.setFavoriteLabel(item.visible)
                holder.root.setOnClickListener {
                    item.visible = !item.visible
                    holder.setFavoriteIcon(item.visible)
                    holder.setFavoriteLabel(item.visible)
                    expansionHandler(item.visible)
                }
            }

            isTypeNone(item.day) -> {
                // For code 0, the TEAMS and LIVE tabs hide the count, while other tabs show
                // eventCount; for example, 3 events shows 3.
                if (item.tab in setOf(TabType.TEAMS, TabType.LIVE)) {
                    holder.time.visibility = View.GONE
                } else {
                    holder.time.visibility = View.VISIBLE
                    holder.time.text = item.eventCount.toString()
                }
                holder.image.visibility = View.GONE
                holder.title.visibility = View.GONE
                // Clears any listener an earlier bind of this holder installed for an expandable
                // section.
                holder.root.setOnClickListener(null)
            }

            else -> {
                holder.image.visibility = View.GONE
                holder.title.visibility = View.GONE
                holder.time.visibility = View.GONE
                holder.root.setOnClickListener(null)
            }
        }
    }

    /**
     * Builds the prefix plus the date. For example, code 1 gives the translated first-section
     * prefix, a space and the short date. Codes other than -1, 0 and 1 use
     * SportUtils.getLocalizedName for timeInMillis instead of a translated prefix.
     */
    private fun DaySectionModel.formatTitle(context: Context): String {
        val sectionType = day
        val prefix = when {
            isTypeNone(sectionType) -> "${translate.getTranslation(ResourceIds2.sectionPrefixNone)} "
            isTypeFirst(sectionType) -> "${translate.getTranslation(ResourceIds2.sectionPrefixFirst)} "

            isTypeUnknown(sectionType) -> "${translate.getTranslation(ResourceIds2.sectionPrefixUnknown)} "
            else -> SportUtils.getLocalizedName(timeInMillis, context) + " "
        }
        // The date is formatted in timeZoneProvider, which is DefaultTimeZone unless another
        // provider is passed in.
        val dateStr = DateFormatter2.DateShortFormat.formatMillis(timeInMillis, timeZoneProvider)
        return prefix + dateStr
    }

    // Section type codes: 0 and 1 show a plain header, -1 is an expandable section.
    private fun isTypeNone(type: Int): Boolean = type == 0

    private fun isTypeFirst(type: Int): Boolean = type == 1

    private fun isTypeUnknown(type: Int): Boolean = type == -1

    /**
     * Both icons come from the app config through ChevronIcon.resolve, so the config decides which
     * chevron each state shows.
     */
    private fun MatchHeaderBinding.setFavoriteIcon(value: Boolean) {
        if (value) {
            image.setImageResource(
                ChevronIcon.resolve(AppConfigHolder.config.expandedIcon)
            )
        } else {
            image.setImageResource(
                ChevronIcon.resolve(AppConfigHolder.config.collapsedIcon)
            )
        }
    }

    private fun MatchHeaderBinding.setFavoriteLabel(value: Boolean) {
        if (value) {
            title.text = translate.getTranslation(ResourceIds2.sectionExpandedLabel)
        } else {
            title.text = translate.getTranslation(ResourceIds2.sectionCollapsedLabel)
        }
    }
}
