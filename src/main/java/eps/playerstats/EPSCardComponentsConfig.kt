package eps.playerstats

/**
 * Which parts of the player card's placeholder and empty state are shown.
 */
interface EPSCardComponentsConfig {
    fun isIconPlaceholderVisible(): Boolean
    fun isEmptyStateVisible(): Boolean
    fun isEmptyStateAutoscrollEnabled(): Boolean
}
