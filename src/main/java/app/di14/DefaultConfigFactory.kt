package app.di14

import parameter.DependencyModule
import scope.FactoryScope
import odds.BookmakerLogoUrlProvider
import kotlin.jvm.functions.Function2

/**
 * Returns a new BookmakerLogoUrlProvider; it takes no dependencies.
 */
class DefaultConfigFactory : Function2<FactoryScope, DependencyModule, Any> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): Any {
		return BookmakerLogoUrlProvider()
	}
}
