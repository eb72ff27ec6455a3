package app.participant

/**
 * [CallbackRegistrar] registers callbacks with [CallbackHub].
 */
class CallbackRegistrar {
    fun registerCallbacks(callbacks: AppSingleton.Callback) {
        // Delegates to the shared AppSingleton, so every registrar instance feeds the same
        // registry.
        AppSingleton.register(callbacks)
    }
}
