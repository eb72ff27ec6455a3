package app.config

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's data group: the triggers on which the screens load their data again.
 */
class DataConfig {
    val reloadTriggers = ReloadTriggers()

    /**
     * One trigger each for a change of the sports, of the time and of the settings.
     */
    class ReloadTriggers {
        private val sports = Trigger()
        private val time = Trigger()
        private val settings = Trigger()

        fun sportsChanged(): Trigger = sports

        fun timeChanged(): Trigger = time

        fun settingsChanged(): Trigger = settings
    }

    /**
     * The actions registered for one trigger; each is removed by passing the same reference.
     */
    class Trigger {
        private val listeners = CopyOnWriteArraySet<Action>()

        fun add(listener: Action) {
            listeners.add(listener)
        }

        fun clearListeners(listener: Action) {
            listeners.remove(listener)
        }
    }
}
