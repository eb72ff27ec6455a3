/*
 * Adapts a PlayerActions receiver into a no-argument callback that runs its empty-state action.
 */
package app.favorites.player

/**
 * Function reference to [PlayerActions.emptyStateButton].
 */
class EmptyStateButtonRef(private val receiver: PlayerActions) : () -> Unit {
    override fun invoke() {
        receiver.emptyStateButton()
    }
}
