/*
 * Koin module that registers Platform.ANDROID as one shared single instance.
 */
package app.di13

import config.Platform
import org.koin.dsl.module

val appModule = module {
    single { Platform.ANDROID }
}
