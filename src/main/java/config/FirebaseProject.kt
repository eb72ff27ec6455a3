package config

import com.google.firebase.FirebaseApp
import eu.ralravik.RalraVik_cz.R

/**
 * The two Firebase projects that hand out push tokens: the primary one is the default Firebase
 * app, the secondary one is registered under its own instance name from these string resources.
 */
enum class FirebaseProject(
    private val applicationId: Int,
    private val apiKey: Int,
    private val projectId: Int,
    private val instance: String,
) {
    PRIMARY(
        R.string.firebase_primary_application_id,
        R.string.firebase_primary_api_key,
        R.string.firebase_primary_project_id,
        FirebaseApp.DEFAULT_APP_NAME,
    ),
    SECONDARY(
        R.string.firebase_secondary_application_id,
        R.string.firebase_secondary_api_key,
        R.string.firebase_secondary_project_id,
        "secondary",
    );

    fun applicationIdRes(): Int = applicationId

    fun apiKeyRes(): Int = apiKey

    fun projectIdRes(): Int = projectId

    fun instanceName(): String = instance
}
