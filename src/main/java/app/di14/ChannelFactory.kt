/*
 * Returns a ButtonProvider for Koin, built from the scope's unqualified Config, and leaves the
 * parameters holder unused.
 */
package app.di14

import app.components.ButtonProvider
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import settings.Config
import kotlin.jvm.functions.Function2

class ChannelFactory : Function2<FactoryScope, DependencyModule, ButtonProvider> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): ButtonProvider {
		// Each call makes a new ButtonProvider.
		return ButtonProvider(scope.get<Config>(Config::class, null, null))
	}
}
