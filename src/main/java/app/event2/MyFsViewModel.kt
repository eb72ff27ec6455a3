/*
 * Holds the per-tab adapter lists and UI flags for the My FS screen, switching layouts by the
 * split setting: two tabs in default mode and three in split mode. setData stores the feed and
 * builder, resets the sections, posts the counts and builds the selected tab. setExpanded and
 * selectTab rebuild through refreshLists and rebuildIfReady, which do nothing until setData has
 * run. Fragments observe each SectionLists through getListLiveData and getCollapsedListLiveData.
 */
package app.event2

import adapter.AdapterItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.eventlist3.FeedLists
import app.settings5.SettingsRepository
import app.tabs7.TabType

class MyFsViewModel(
    private val settingsRepository: SettingsRepository
) : ViewModel() {
    /**
     * Set only by setData; refreshLists and rebuildIfReady check isInitialized, but rebuildTabList
     * and fillDataLists read these directly and must run after setData.
     */
    private lateinit var actualDataWrapper: FeedLists
    private lateinit var actualAdapterListBuilder: AdapterListBuilder

    private var expanded = false
    private var selectedTab = 0

    private val timelineItems = SectionLists()
    private val teamsItems = SectionLists()
    private val liveItems = SectionLists()
    private val gamesItems = SectionLists()

    /**
     * Indexed by selectedTab; teamsItems is the second default tab and the third split tab.
     */
    private val defaultSections = listOf(timelineItems, teamsItems)
    private val myFsSections = listOf(gamesItems, liveItems, teamsItems)

    /**
     * Starts false; CollapsedStateController replaces it with the stored value through
     * setExpanded.
     */
    private val expandedData = MutableLiveData<Boolean>(expanded)
    val expandedLiveData: LiveData<Boolean> = expandedData

    private val loadingData = MutableLiveData(true)
    val loadingLiveData: LiveData<Boolean> = loadingData

    private val errorData = MutableLiveData(false)
    val errorLiveData : LiveData<Boolean> = errorData

    private fun isExpanded() = expanded

    private fun clearAllLists() {
        timelineItems.clearItems()
        teamsItems.clearItems()
        liveItems.clearItems()
        gamesItems.clearItems()
    }

    fun setError(isError: Boolean) {
        errorData.value = isError
    }

    fun setExpanded(isExpanded: Boolean) {
        expanded = isExpanded
        expandedData.value = expanded
        // Rebuilds the timeline, teams and games lists with the new state; live lists are always
        // built expanded.
        refreshLists()
    }

    fun setLoading(isLoading: Boolean) {
        loadingData.value = isLoading
    }

    fun getListLiveData(position: Int): LiveData<List<AdapterItem>> {
        val list: SectionLists = when (position) {
            0 -> {
                // This mapping mirrors rebuildTabList, so position n observes the list built for
                // tab n. For example, in split mode position 1 gets liveItems, which
                // rebuildTabList fills from teamsList.
                if (isMyFs()) gamesItems else timelineItems
            }

            1 -> {
                if (isMyFs()) liveItems else teamsItems
            }

            2 -> teamsItems
            else -> throw IllegalArgumentException("Incorrect fragment position $position")
        }
        return list.primaryLiveData
    }

    /**
     * Uses the same mapping to expose the counts posted by fillDataLists.
     */
    fun getCollapsedListLiveData(position: Int): LiveData<Int> {
        val list = when (position) {
            0 -> {
                if (isMyFs()) gamesItems else timelineItems
            }

            1 -> {
                if (isMyFs()) liveItems else teamsItems
            }

            2 -> teamsItems
            else -> throw IllegalArgumentException("Incorrect fragment position $position")
        }
        return list.secondaryLiveData
    }

    fun isMyFs() = settingsRepository.splitMyGamesAndMyTeamsFlow.value

    /**
     * Builds only the selected tab. In split mode tab 1 gets teamsList and tab 2 liveList, while
     * in default mode tab 1 gets liveList. selectedTab 2 is valid only in split mode, since
     * defaultSections has two entries.
     */
    fun rebuildTabList(adapterListBuilder: AdapterListBuilder) {
        val list = when (selectedTab) {
            0 -> {
                if (isMyFs()) {
                    adapterListBuilder.build(actualDataWrapper.gamesList, isExpanded(), TabType.GAMES)
                } else {
                    adapterListBuilder.build(actualDataWrapper.timelineList, isExpanded(), TabType.TIMELINE)
                }
            }

            1 -> {
                if (isMyFs()) {
                    adapterListBuilder.build(actualDataWrapper.teamsList, isExpanded(), TabType.TEAMS)
                } else {
                    adapterListBuilder.build(actualDataWrapper.liveList, true, TabType.LIVE)
                }
            }

            2 -> {
                adapterListBuilder.build(actualDataWrapper.liveList, true, TabType.LIVE)
            }

            else -> throw IllegalArgumentException("Incorrect tab position")
        }
        if (isMyFs()) {
            myFsSections[selectedTab].addItems(list)
        } else {
            defaultSections[selectedTab].addItems(list)
        }
    }

    fun fillDataLists() {
        // The counts cross over in the same way as the lists: liveItems gets teamsCount and
        // teamsItems gets liveCount.
        timelineItems.setSecondaryValue(actualDataWrapper.timelineCount)
        liveItems.setSecondaryValue(actualDataWrapper.teamsCount)
        teamsItems.setSecondaryValue(actualDataWrapper.liveCount)
        gamesItems.setSecondaryValue(actualDataWrapper.gamesCount)
    }

    fun setData(dataWrapper: FeedLists, adapterListBuilder: AdapterListBuilder) {
        this.actualDataWrapper = dataWrapper
        this.actualAdapterListBuilder = adapterListBuilder
        // Drops each section's accumulated items before the selected tab is rebuilt; the values
        // already posted stay until replaced.
        clearAllLists()
        fillDataLists()
        rebuildTabList(adapterListBuilder)
    }

    fun refreshLists() {
        // Rebuilds the three non-live lists whatever tab is selected, so sections of the inactive
        // mode are posted too.
        if (::actualDataWrapper.isInitialized && ::actualAdapterListBuilder.isInitialized) {
            val timeline = actualAdapterListBuilder.build(actualDataWrapper.timelineList, isExpanded(), TabType.TIMELINE)
            defaultSections[0].addItems(timeline)

            val teams = actualAdapterListBuilder.build(actualDataWrapper.teamsList, isExpanded(), TabType.TEAMS)
            myFsSections[1].addItems(teams)

            val games = actualAdapterListBuilder.build(actualDataWrapper.gamesList, isExpanded(), TabType.GAMES)
            myFsSections[0].addItems(games)
        }
    }

    fun rebuildIfReady() {
        if (::actualDataWrapper.isInitialized && ::actualAdapterListBuilder.isInitialized) {
            // Reruns all of setData with the stored feed, so a tab switch clears the sections,
            // reposts the counts and builds the new tab.
            setData(actualDataWrapper, actualAdapterListBuilder)
        }
    }

    fun selectTab(tabPosition: Int) {
        selectedTab = tabPosition
        rebuildIfReady()
    }

}
