/*
 * Registers TabsComponentFactoryImpl as TabsComponentFactory and ModalContentMapper as
 * ModalStateMapper in Koin, each lookup building a new instance with constructor arguments
 * resolved by Koin.
 */
package app.di14

import app.model4.TabsComponentFactory
import app.model4.TabsComponentFactoryImpl
import modal.ModalContentMapper
import modal.ModalStateMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

object SessionModule {
    private val module: Module = org.koin.dsl.module { configure(this) }
    fun getModule() = module

    fun configure(module: Module) {
        module.factoryOf(::TabsComponentFactoryImpl) bind TabsComponentFactory::class
        module.factoryOf(::ModalContentMapper) bind ModalStateMapper::class
    }
}
