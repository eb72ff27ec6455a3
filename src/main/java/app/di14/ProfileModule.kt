/*
 * Registers ArticlePartCleaner in Koin as a factory that can also be resolved as Transformer2.
 */
package app.di14

import app.filters.ArticlePartCleaner
import app.filters.Transformer2
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

object ProfileModule {
    /**
     * Built once, when the object is first used, by passing a fresh module to configure.
     */
    private val module: Module = org.koin.dsl.module { configure(this) }
    fun getModule() = module

    fun configure(module: Module) {
        module.factoryOf(::ArticlePartCleaner) bind Transformer2::class
    }
}
