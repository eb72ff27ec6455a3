/*
 * Produces an OddsItemMapper from its no-argument constructor, leaving the scope and the
 * parameters unused.
 */
package app.di14

import app.components.OddsItemMapper
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import kotlin.jvm.functions.Function2

class EmptyStateFactory : Function2<FactoryScope, DependencyModule, OddsItemMapper> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): OddsItemMapper {
		return OddsItemMapper()
	}
}
