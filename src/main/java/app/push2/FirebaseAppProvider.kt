/*
 * Resolves the FirebaseApp for a project. PRIMARY uses the default app, and SECONDARY uses a named
 * app that is registered from string resources on first use.
 */
package app.push2

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import config.FirebaseProject

class FirebaseAppProvider(private val context: android.content.Context) : MessagingComponentProvider {

    override fun provideComponent(projectInfo: FirebaseProject): FirebaseApp {
        return when (projectInfo) {
            // This relies on the default app already being initialized, because getInstance()
            // throws IllegalStateException otherwise.
            FirebaseProject.PRIMARY -> FirebaseApp.getInstance()
            FirebaseProject.SECONDARY -> {
                // Initialization must come before the named lookup, which throws if no app with
                // that name exists.
                initSecondaryApp(context, projectInfo)
                FirebaseApp.getInstance(projectInfo.instanceName())!!
            }
        }
    }

    // Registers the named Firebase app from string resources unless it already exists.
    private fun initSecondaryApp(context: android.content.Context, projectInfo: FirebaseProject) {
        val instanceName = projectInfo.instanceName()
        // Checking existing names first keeps initializeApp from failing on a duplicate name when
        // this is called repeatedly.
        val alreadyInitialized = FirebaseApp.getApps(context).map { it.getName() }.contains(instanceName)
        if (alreadyInitialized) return
        val options = FirebaseOptions.Builder()
            .setApplicationId(context.getString(projectInfo.applicationIdRes()))
            .setApiKey(context.getString(projectInfo.apiKeyRes()))
            .setProjectId(context.getString(projectInfo.projectIdRes()))
            .build()
        FirebaseApp.initializeApp(context, options, instanceName)
    }
}
