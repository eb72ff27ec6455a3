/*
 * Starts Koin in the platform default context with the given declaration block and returns the
 * application.
 */
package app.global

import org.koin.core.KoinApplication
import org.koin.mp.KoinPlatformTools

object AppStarter {
    @JvmStatic
    fun start(appDeclaration: KoinApplication.() -> Unit): KoinApplication =
        KoinPlatformTools.defaultContext().startKoin(appDeclaration)
}
