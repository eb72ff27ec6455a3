package app.config

/**
 * Switches a debug build can turn on, and the project name it shows.
 */
interface DebugConfig {
    fun oddsEnabled(): ObservableValue<Boolean>

    fun shutterstockRalravikEnabled(): ObservableValue<Boolean>

    fun projectName(): String
}
