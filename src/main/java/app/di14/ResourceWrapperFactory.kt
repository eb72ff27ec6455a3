/*
 * Creates a HeadersTableViewMapper for Koin from the Config resolved in the scope with no
 * qualifier and no parameters, ignoring the parameters holder.
 */
package app.di14

import app.components.HeadersTableViewMapper
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import settings.Config
import kotlin.jvm.functions.Function2

class ResourceWrapperFactory : Function2<FactoryScope, DependencyModule, HeadersTableViewMapper> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): HeadersTableViewMapper {
		return HeadersTableViewMapper(scope.get<Config>(Config::class, null, null))
	}
}
