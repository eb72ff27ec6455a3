package app.session

/**
 * What the main screen reports to the [MenuHelper] as it comes to the foreground ([Start]) and
 * leaves it ([Stop]).
 */
sealed class SessionEvent {
    object Start : SessionEvent()

    object Stop : SessionEvent()
}
