package app.global

import aG.b_2

/**
 * Entry point that delegates starting to the shared holder.
 */
object AppStarter {
    @JvmStatic
    fun start(appDeclaration: b_2.() -> Unit): b_2 =
        rG.b_2.a.a().a(appDeclaration)
}
