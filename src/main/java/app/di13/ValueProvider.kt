package app.di13

import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * The platform's Koin modules: di.initKoin hands the KoinApplication it is configuring to [get],
 * which gives the modules to load after the shared ones.
 */
class ValueProvider(val get: KoinApplication.() -> List<Module>)
