package app.actions

/**
 * For a widget that takes no actions of its own: the action it was handed, passed on as it came,
 * to the handler that leaves it unanswered.
 */
fun <T> ignoreAction(action: T): T = action
