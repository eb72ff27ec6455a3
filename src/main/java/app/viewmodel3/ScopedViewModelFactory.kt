/*
 * Creates view models by looking up viewModelClass in a Koin scope with the Qualifier held in
 * parameters. The Koin parameters come from a ParentScopeFactory built per call from the parent
 * provider and that call's extras.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

@PublishedApi
internal class ScopedViewModelFactory<VIEW_MODEL : ViewModel>(
    private val viewModelClass: KClass<VIEW_MODEL>,
    private val scope: Scope,
    private val parameters: Qualifier?,
    private val parentProvider: (() -> ParametersHolder)?,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so the cast holds only when it matches viewModelClass.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val parent = ParentScopeFactory(parentProvider, extras)
        @Suppress("UNCHECKED_CAST")
        return scope.get<Any>(viewModelClass, parameters) { parent } as T
    }
}
