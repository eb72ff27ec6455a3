package app.activity

/**
 * Something a [BackPressedCallback] holds and cancels together with itself (the callback's
 * registrations with a dispatcher).
 */
public fun interface Cancellable {
    public fun cancel()
}
