package tabs4

/**
 * Gives the tabs to show.
 */
interface TabsProvider
