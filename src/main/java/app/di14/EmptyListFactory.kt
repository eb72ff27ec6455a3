/*
 * Constructs a DefaultMenuModelMerger directly for Koin; no dependencies are resolved and the
 * parameters holder is ignored.
 */
package app.di14

import betting.prematch.DefaultMenuModelMerger
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import kotlin.jvm.functions.Function2

class EmptyListFactory : Function2<FactoryScope, DependencyModule, DefaultMenuModelMerger> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): DefaultMenuModelMerger {
		return DefaultMenuModelMerger()
	}
}
