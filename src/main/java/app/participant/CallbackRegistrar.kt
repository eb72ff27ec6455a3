package app.participant

/**
 * [CallbackRegistrar] registers callbacks with [CallbackHub].
 */
class CallbackRegistrar {
    fun registerCallbacks(callbacks: CallbackHub.Callbacks) {
        // Delegates to the shared CallbackHub, so every registrar instance feeds the same
        // registry.
        CallbackHub.register(callbacks)
    }
}
