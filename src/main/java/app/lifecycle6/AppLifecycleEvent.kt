/*
 * Sealed set of app lifecycle events: became active, entered background.
 */
package app.lifecycle6

sealed class AppLifecycleEvent {
    data object DidBecomeActive : AppLifecycleEvent()
    data object DidEnterBackground : AppLifecycleEvent()
}
