/*
 * Binds the events title row. It decides whether the row shows from the homepage variant and the
 * selected homepage page, then fills a title and a day label. Tapping the row's image button opens
 * a calendar dialog. bind is the entry point, and applyTitle and getTitleText supply the title
 * text. That text is empty, and its view GONE, when the item disables its subheader. The calendar
 * dialog factory is built from enabled and debugMode unless one is passed in.
 */
package app.binding

import android.view.View
import android.widget.TextView
import app.calendar.CalendarDialogController as CalendarDialogFactory
import app.dateformat.DayLabelFormatter
import app.eventlist3.EventListDataProviderSettings as EventListItem
import app.feature.ResourceIds2
import app.settings.sort.Settings2
import app.ui.binding.ImageButtonRowBinding
import app.url.DebugMode
import translation.StringResolver

class EventsTitleBinder @JvmOverloads constructor(
    private val translate: StringResolver,
    private val enabled: Boolean,
    private val debugMode: DebugMode,
    private val abTestingHomepageVariant: String,
    private val settings: Settings2,
    private val dayRowTextProvider: DayLabelFormatter = DayLabelFormatter(),
    private val calendarDialogFactory: CalendarDialogFactory = CalendarDialogFactory(enabled, debugMode)
) {
    /**
     * The parameter settings is the list item, while this.settings is the Settings2 store read for
     * the selected page.
     */
    fun bind(holder: ImageButtonRowBinding, settings: EventListItem) {
        // Any other non-empty variant hides the title, and an empty variant name shows it like
        // baseline.
        val allCompetitionsSelected =
            this.settings.getString(Settings2.SettingKey.HOMEPAGE_PAGE_SELECTED) == "ALL_COMPETITIONS"
        // Variants B and C show the title only while all competitions are selected
        val titleEnabled = when (abTestingHomepageVariant) {
            "baseline" -> true
            "B", "C" -> allCompetitionsSelected
            else -> abTestingHomepageVariant.isEmpty()
        }

        when {
            // When the matches tab is disabled, the row is GONE whatever the variant.
            settings.isMatchesTabEnabled -> {
                if (titleEnabled) {
                    holder.root.visibility = View.VISIBLE
                    applyTitle(settings, holder.primaryText)
                    holder.secondaryText.text = dayRowTextProvider.formatDayLabel(settings.count, holder.root.context)
                    holder.imageButton.setOnClickListener{ view ->
                        onTitleClick(this, settings, view)
                    }
                } else {
                    holder.root.visibility = View.GONE
                }
            }
            else -> holder.root.visibility = View.GONE
        }
    }

    fun applyTitle(settings: EventListItem, view: TextView) {
        val title: CharSequence = getTitleText(settings)
        if (title.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = title
        }
    }

    fun getTitleText(settings: EventListItem): String {
        return if (settings.isSubheaderDisabled) {
            ""
        } else translate.getTranslation(
                ResourceIds2.eventsTitle
            )
    }

    private fun onTitleClick(binder: EventsTitleBinder, settings: EventListItem, view: View) {
        // Opens the calendar with the same count that produced the day label.
        binder.calendarDialogFactory.openCalendar(settings.count)
    }
}
