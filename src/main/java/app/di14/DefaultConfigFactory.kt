/*
 * Creates a BookmakerLogoUrlProvider for Koin with no dependencies, and reads neither the scope
 * nor the parameters holder.
 */
package app.di14

import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import odds.BookmakerLogoUrlProvider
import kotlin.jvm.functions.Function2

class DefaultConfigFactory : Function2<FactoryScope, DependencyModule, BookmakerLogoUrlProvider> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): BookmakerLogoUrlProvider {
		return BookmakerLogoUrlProvider()
	}
}
