package app.viewmodel3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.parameters.DependencyModule
import kotlin.reflect.KClass

/**
 * Copies the parent's module list into a new mutable list, so this factory's modules are its own.
 * A null provider starts it with no modules.
 */
internal class ParentScopeFactory(
    provider: (() -> DependencyModule)?,
    private val extras: CreationExtras,
) : DependencyModule(provider?.invoke()?.modules()?.toMutableList() ?: mutableListOf()) {
    /**
     * SavedStateHandle is built from the creation extras on each lookup instead of coming from the
     * modules.
     */
    override fun resolveAt(index: Int, clazz: KClass<*>): Any? =
        if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() else super.resolveAt(index, clazz)

    override fun resolve(clazz: KClass<*>): Any? =
        if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() else super.resolve(clazz)
}
