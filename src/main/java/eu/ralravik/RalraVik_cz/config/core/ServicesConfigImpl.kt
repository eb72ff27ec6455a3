/*
 * Exposes the Firebase app id through one Firebase object built with this config. That object's
 * appId() reads the string resource again through ConfigFactory on each call.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.ServicesConfig
import eu.ralravik.RalraVik_cz.R

/**
 * The outside services' ids, from the config resources.
 */
internal class ServicesConfigImpl(private val factory: ConfigFactory) : ServicesConfig {

    private val firebase = object : ServicesConfig.Firebase {
        override fun appId(): String = factory.getStringResource(R.string.firebase_app_id)
    }

    override fun firebase(): ServicesConfig.Firebase = firebase
}
