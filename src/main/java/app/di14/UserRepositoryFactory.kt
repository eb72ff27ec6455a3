/*
 * Produces a JallaNixComponentMapper for Koin, reading one dependency from the scope and ignoring
 * the parameters holder.
 */
package app.di14

import app.events2.JallaNixComponentMapper
import app.scoring.AdsNoticeFactory
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import kotlin.jvm.functions.Function2

/**
 * Builds a JallaNixComponentMapper from the AdsNoticeFactory resolved in the scope.
 */
class UserRepositoryFactory : Function2<FactoryScope, DependencyModule, JallaNixComponentMapper> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): JallaNixComponentMapper {
		// The result type of get is inferred from the constructor parameter, with no qualifier or
		// parameters given.
		return JallaNixComponentMapper(scope.get(AdsNoticeFactory::class, null, null))
	}
}
