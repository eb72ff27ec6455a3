package app.config

/**
 * Outside services the app registers with.
 */
interface ServicesConfig {
    fun firebase(): Firebase

    interface Firebase {
        fun appId(): String
    }
}
