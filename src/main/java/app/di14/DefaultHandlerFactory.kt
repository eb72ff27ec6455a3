package app.di14

import betting.prematch.Odds2ZenroLinProvider
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import kotlin.jvm.functions.Function2

/**
 * Returns a new Odds2ZenroLinProvider on each call; both arguments are ignored.
 */
class DefaultHandlerFactory : Function2<FactoryScope, DependencyModule, Odds2ZenroLinProvider> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): Odds2ZenroLinProvider {
		return Odds2ZenroLinProvider()
	}
}
