package app.analytics

/**
 * Tells whether the device's mobile services (which deliver push messages) can be used.
 */
interface PushServiceRegistry {
    /**
     * With useCache true a completed check is reused; false queries the services again.
     */
    fun checkAvailability(useCache: Boolean): Boolean
}
