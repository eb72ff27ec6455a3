package app.tabs8

/**
 * The configuration a participant page is built from; [PageConfigFactoryType] names the one a
 * participant uses.
 */
interface PageConfig {

    enum class PageConfigFactoryType {
        /** The participant has no page configuration of its own. */
        EMPTY;

        /**
         * The tabs and factories of the page; a participant without a configuration of its own
         * gets the default page, whose only tab is RESULTS.
         */
        val tabsSource: TabsSource
            get() = DefaultTabsSource()

        /**
         * The key a page's tab arguments carry the type under (app.tabfilter.ParticipantTabDelegate).
         */
        val typeId: String
            get() = name

        companion object {
            /**
             * The type a tab's arguments name by typeId; an unknown or missing id is EMPTY. The
             * layout's premium and tablet flags and the participant's national flag choose
             * nothing while EMPTY is the only type.
             */
            @JvmStatic
            fun create(isPremium: Boolean, isTablet: Boolean, typeId: String?, isNational: Boolean): PageConfigFactoryType =
                entries.firstOrNull { it.typeId == typeId } ?: EMPTY
        }
    }
}
