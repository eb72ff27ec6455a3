/*
 * Keeps a single started application and its container; a second start throws e_2, and get() fails
 * until a start has run.
 */
package app.global

import aG.a_2
import aG.b_2
import app.global.c_2
import eG.e_2

object GlobalAppHolder : c_2 {

    private var application: b_2? = null
    private var container: a_2? = null

    /**
     * The lock spans the check and the registration, so two concurrent starts cannot both pass the
     * null check.
     */
    override fun a(appDeclaration: b_2.() -> Unit): b_2 = synchronized(this) {
        val app = b_2.a()
        startApplication(app)
        appDeclaration.invoke(app)
        app.a()
        app
    }

    private fun startApplication(app: b_2) {
        if (container != null) {
            throw e_2("A Koin Application has already been started")
        }
        application = app
        container = app.b()
    }

    override fun get(): a_2 = checkNotNull(container) { "KoinApplication has not been started" }
}
