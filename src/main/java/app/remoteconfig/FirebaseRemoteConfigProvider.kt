/*
 * Serves remote configuration strings through the Lookup interface, backed by Firebase Remote
 * Config. Register installs defaults and fetch settings, then starts a fetch-and-activate whose
 * listeners log the outcome and notify the callback on success. Resolve reads the currently active
 * value for a key.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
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
class FirebaseRemoteConfigProvider @JvmOverloads constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(),
    private val logger : LogHub = Logs.getHub()
) : Lookup {

    /**
     * Returns the active value, which is a fetched value once activated and otherwise a default
     * set by register.
     */
    override fun resolve(key: String): String = firebaseRemoteConfig.getString(key)

    override fun register(listener: ResultCallback) {
        // Defaults are installed first so that resolve has fallbacks while the fetch is pending.
        firebaseRemoteConfig.setDefaultsAsync(Lookup.Holder.map)

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L) // one hour, in seconds
            .build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                // Successful fetch: log when values were updated, then notify listener
                if (task.isSuccessful) {
                    // A true result means fetched values were newly activated. False still counts
                    // as success and still notifies the listener.
                    if (task.result == true) {
                        logger.withPrevious(LogLevel.INFO) {
                            it.log("Firebase FetchAndActivate successful and updated")
                        }
                    }
                    listener.onResult(true)
                }
            }
            .addOnCanceledListener {
                logger.withPrevious(LogLevel.INFO) {
                    it.log("Firebase FetchAndActivate was cancelled")
                }
            }
            .addOnFailureListener { exception ->
                logger.withPrevious(LogLevel.INFO) {
                    it.log("Firebase FetchAndActivate failed: ${exception.message}")
                }
            }
    }
}
