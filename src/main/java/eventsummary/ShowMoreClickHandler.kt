/*
 * No-argument callback; calling it or handle() opens the odds tab through the betting actions.
 */
package eventsummary

import app.eventdetail2.EventBettingActions

/**
 * Forwards show-more clicks to [EventBettingActions.openOddsTab].
 */
class ShowMoreClickHandler(
    private val bettingActions: EventBettingActions,
) : () -> Unit {
    fun handle() = bettingActions.openOddsTab()

    override fun invoke() = handle()
}
