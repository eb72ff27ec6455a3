/*
 * Flattens a day-ordered list of events into the typed rows a list adapter shows: a header per
 * day, optional sport headers, league rows from MyFsDelegateFactory, event rows and spacer rows
 * between groups. build reuses one items list, clearing it at the start of each call and returning
 * that same instance, so a caller must copy the result before the next build call. Every call ends
 * with either a closing spacer or an empty-screen row.
 */
package app.event2

import adapter.AdapterItem
import app.config.AppConfig
import app.event.model.EventContext
import app.events.daymodel.EventWithDayModel
import app.navigation6.Navigator
import app.participant.EventData
import app.settings.sort.Settings2
import app.settings5.SettingsRepository
import app.tabs7.EmptyScreenModel
import app.tabs7.TabType
import daysection.DaySectionModel
import data.favourites.MyTeamsRepository
import eu.ralravik.RalraVik_cz.view.event.list.item.EventItemViewModel
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertConfig

class AdapterListBuilder(
    private val myTeamsRepository: MyTeamsRepository,
    private val settingsRepository: SettingsRepository,
    private val settings: Settings2,
    private val config: AppConfig,
    navigator: Navigator,
    private val myFsAdapterFactory: MyFsDelegateFactory = MyFsDelegateFactory(navigator)
) {

    /**
     * Shared by every build call; the list returned by one call is cleared and refilled by the
     * next.
     */
    private val items = ArrayList<AdapterItem>()
    private val placeholder: EventListConvertConfig = EventListConvertConfig(false, true)

    fun build(events: List<EventWithDayModel>, isExpended: Boolean, tab: TabType): List<AdapterItem> {
        // Odds appear only when both the user setting and the app feature flag are on.
        val withOdds: Boolean = settings[Settings2.SettingKey.ODDS_IN_LIST] && config.features.isOddsEnabled

        val sortBySport: Boolean = settingsRepository.sortBySportFlow.value
        items.clear()
        var section: DaySectionModel? = null
        var sport: EventContext? = null
        var eventData: EventData? = null
        for (item in events) {
            // Events must arrive grouped by day; a change of day value starts a new section. For
            // example, days 0,0,1 give two day headers, but days 0,1,0 give three.
            if (section == null || item.day != section.day) {
                if (section != null) {
                    // A spacer row closes the previous day before the next header is added, so the
                    // first header has no spacer above it.
                    items.add(AdapterItem(1, 0))
                }
                section = DaySectionModel(item.day, item.timestamp, 0, tab)
                section.visible = isExpended
                items.add(AdapterItem(2, section))
                // Resetting the sport and league trackers makes the first event of a new day
                // always emit its own headers.
                sport = null
                eventData = null
            }

            // Rows under a day of -1 are added only when expanded, but the event is still counted
            // below.
            if (section.day != -1 || isExpended) {
                if (sortBySport) {
                    // When sorting by sport, a sport header and a spacer are emitted each time the
                    // sport changes within a day.
                    if (sport == null || sport != item.eventEntity.sport) {
                        sport = item.eventEntity.sport
                        items.add(AdapterItem(56, sport!!))
                        items.add(AdapterItem(1, 0))
                    }
                }
                val vm: EventItemViewModel = EventItemViewModel(item.eventEntity.createViewModel(placeholder))

                //league items
                if (eventData != null && eventData === item.eventEntity.eventData) {
                    items.add(AdapterItem(1, 0))
                } else {
                    eventData = item.eventEntity.eventData
                    if (eventData != null) {
                        myFsAdapterFactory.addLeagueItems(vm.sportId, eventData, items, item.eventEntity.eventData.sportFactory.isTournamentView)
                    }
                }

                //event items
                myFsAdapterFactory.addEventItem(vm.sportId, item.eventEntity, withOdds, items)

            }
            // Counted for every event, including those whose rows were skipped above.
            section.eventCount = section.eventCount + 1
        }
        // Rows plus at least one team give a closing spacer; otherwise an empty-screen row is
        // appended, even after existing rows when the team count is zero, with showAllAction true
        // only for a zero count.
        if (items.isNotEmpty() && myTeamsRepository.count.value != 0) items.add(AdapterItem(1, 0))
        else {
            val showAllAction = myTeamsRepository.count.value == 0
            val emptyModel = EmptyScreenModel(tab, showAllAction)
            items.add(AdapterItem(3, emptyModel))
        }
        return items
    }

}
