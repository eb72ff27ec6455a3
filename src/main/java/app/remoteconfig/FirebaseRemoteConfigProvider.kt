package app.remoteconfig

import Ib.j_2
import Ib.p_2
import task.runner.ResultCallback
import app.log.LogHub
import app.log.LogLevel
import app.log.Logs
import app.lookup2.Lookup

/**
 * FirebaseRemoteConfigProvider
 *
 * Uses Firebase Remote Config to provide remote configuration
 * values to the app.
 */
class FirebaseRemoteConfigProvider(
    private val firebaseRemoteConfig: j_2 = j_2.l(),
    private val logger : LogHub = Logs.hub
) : Lookup {

    override fun resolve(key: String): String = firebaseRemoteConfig.o(key)

    override fun register(listener: ResultCallback) {
        // Defaults are set before fetching so resolve returns Lookup.defaultValues until a fetch
        // activates remote values.
        firebaseRemoteConfig.y(Lookup.defaultValues)

        // Fetch interval of 3600 seconds limits how often remote values are refetched.
        val configSettings = p_2.b_2()
            .e(3600L) // one hour, in seconds
            .c()

        firebaseRemoteConfig.w(configSettings)

        firebaseRemoteConfig.i()
            .addOnCompleteListener { task ->
                // Successful fetch: log when values were updated, then notify listener
                if (task.isSuccessful) {
                    // A true result means activated values changed; false still counts as success
                    // and the listener is notified either way.
                    if (task.result == true) {
                        logger.withPrevious(LogLevel.INFO) {
                            log("Firebase FetchAndActivate successful and updated")
                        }
                    }
                    listener.onResult()
                }
            }
            .addOnCanceledListener {
                // Cancellation and failure only log; the listener is never called in those cases.
                logger.withPrevious(LogLevel.INFO) {
                    log("Firebase FetchAndActivate was cancelled")
                }
            }
            .addOnFailureListener { exception ->
                logger.withPrevious(LogLevel.INFO) {
                    log("Firebase FetchAndActivate failed: ${exception.message}")
                }
            }
    }
}
