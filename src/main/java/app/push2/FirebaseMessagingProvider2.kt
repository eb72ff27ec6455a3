/*
 * Builds FirebaseMessaging for a project by resolving its FirebaseApp through the lazily obtained
 * component provider and asking that app for its messaging component.
 */
package app.push2

import com.google.firebase.messaging.FirebaseMessaging
import config.FirebaseProject
import dagger.Lazy

class FirebaseMessagingProvider2(
    private val projectInitializer: Lazy<MessagingComponentProvider>
) : FirebaseMessagingProvider {

    override fun provideMessaging(projectInfo: FirebaseProject): FirebaseMessaging {
        val project = projectInitializer.get().provideComponent(projectInfo)
        return project.get(FirebaseMessaging::class.java)
    }
}
