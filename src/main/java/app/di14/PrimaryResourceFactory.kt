/*
 * Builds a BettingTabsMapper from the scope's unqualified Config; the parameters holder is unused
 * and each call yields a new mapper.
 */
package app.di14

import app.components.BettingTabsMapper
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import settings.Config
import kotlin.jvm.functions.Function2

class PrimaryResourceFactory : Function2<FactoryScope, DependencyModule, BettingTabsMapper> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): BettingTabsMapper {
		return BettingTabsMapper(scope.get<Config>(Config::class, null, null))
	}
}
