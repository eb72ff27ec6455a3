package app.tabs8

import app.eventlist3.RowBuilder
import app.participant.items.EventRowsBuilder
import app.participant.items.ParticipantTab
import daymodel.BuilderRegistry
import eu.ralravik.RalraVik_cz.loader.ParticipantPageLoader

/**
 * The configuration a participant page is built from; [PageConfigFactoryType] names the one a
 * participant uses.
 */
interface PageConfig {

    enum class PageConfigFactoryType {
        /** The participant has no page configuration of its own. */
        EMPTY,

        /**
         * A team's page (the participant feed's model, heaploading.PositionParser): of the team tabs, those
         * the feed lists (the model's tab filter), each loading its own feed through the participant page
         * loader (news.widget.loader.ParticipantPageLoader); the events tabs' page is the tab's fixture flag.
         */
        TEAM;

        /**
         * The tabs and factories of the page; a participant without a configuration of its own
         * gets the default page, whose only tab is RESULTS.
         */
        val tabsSource: TabsSource
            get() = when (this) {
                EMPTY -> DefaultTabsSource()
                TEAM -> TabsSourceBuilder()
                    .setTabs(listOf(ParticipantTab.RESULTS, ParticipantTab.FIXTURES, ParticipantTab.MEETING_ALL, ParticipantTab.TABLE,
                        ParticipantTab.DRAW, ParticipantTab.SQUAD, ParticipantTab.TEAM_TRANSFERS, ParticipantTab.NEWS))
                    .setDataListFactory(EventRowsBuilder())
                    .setPageLoaderFactory { context, participantId, sportId, tab, page ->
                        ParticipantPageLoader(context, participantId, sportId, page, tab.title)
                    }
                    .setDataProviderBuilder(BuilderRegistry(RowBuilder()).eventRows)
                    .build()
            }

        /**
         * The key a page's tab arguments carry the type under (app.tabfilter.ParticipantTabDelegate).
         */
        val typeId: String
            get() = name

        companion object {
            /**
             * The type a tab's arguments name by typeId; an unknown or missing id is EMPTY. The
             * layout's premium and tablet flags and the participant's national flag choose
             * nothing: a page's type is its participant's.
             */
            @JvmStatic
            fun create(isPremium: Boolean, isTablet: Boolean, typeId: String?, isNational: Boolean): PageConfigFactoryType =
                entries.firstOrNull { it.typeId == typeId } ?: EMPTY
        }
    }
}
