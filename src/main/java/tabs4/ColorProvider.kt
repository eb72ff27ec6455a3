package tabs4

/**
 * Gives the colours of the tabs.
 */
interface ColorProvider
