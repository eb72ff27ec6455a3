/*
 * Carries the provider's values as Koin parameters, read once at construction and copied into a
 * mutable list, which is empty when there is no provider. Any SavedStateHandle lookup, by index or
 * by type, is answered from the creation extras instead.
 */
package app.viewmodel3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

internal class ParentScopeFactory(
    provider: (() -> ParametersHolder)?,
    private val extras: CreationExtras,
) : ParametersHolder(provider?.invoke()?.values?.toMutableList() ?: mutableListOf()) {
    @Suppress("UNCHECKED_CAST")
    override fun <T> elementAt(index: Int, clazz: KClass<*>): T =
        if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() as T else super.elementAt(index, clazz)

    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(clazz: KClass<*>): T? =
        if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() as T else super.getOrNull(clazz)
}
