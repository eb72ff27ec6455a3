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
    }
}
