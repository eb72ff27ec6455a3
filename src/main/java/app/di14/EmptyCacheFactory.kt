/*
 * Returns a DeepLinkRouter built with no arguments; the scope and parameters go unused, so nothing
 * is resolved.
 */
package app.di14

import app.deeplink.DeepLinkRouter
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import kotlin.jvm.functions.Function2

class EmptyCacheFactory : Function2<FactoryScope, DependencyModule, DeepLinkRouter> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): DeepLinkRouter {
		return DeepLinkRouter()
	}
}
