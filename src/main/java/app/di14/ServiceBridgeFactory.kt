/*
 * Builds an ImageUrlSource around the UrlTemplateProvider found in the scope. The parameters
 * holder is never read, and a missing provider definition fails the lookup.
 */
package app.di14

import app.imagesource.ImageUrlSource
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import app.urls.UrlTemplateProvider
import kotlin.jvm.functions.Function2

class ServiceBridgeFactory : Function2<FactoryScope, DependencyModule, ImageUrlSource> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): ImageUrlSource {
		return ImageUrlSource(scope.get<UrlTemplateProvider>(UrlTemplateProvider::class, null, null))
	}
}
