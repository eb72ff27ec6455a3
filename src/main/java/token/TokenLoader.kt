package token

/**
 * Requests the push tokens of the primary and the secondary messaging project; each result goes to
 * the listener passed in.
 */
interface TokenLoader {
    fun loadPrimaryToken(listener: PushTokenListener)

    fun loadSecondaryToken(listener: PushTokenListener)
}
