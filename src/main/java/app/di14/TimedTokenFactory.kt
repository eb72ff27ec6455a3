package app.di14

import app.lifecycle6.ProjectId as Dimens
import app.http.StringSupplier
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import odds.OddsUrlBuilder
import app.urls.UrlTemplateProvider
import kotlin.jvm.functions.Function2

/**
 * Builds an OddsUrlBuilder. It passes the project id the ProjectId holds, not the holder, so
 * the value is read once at construction time.
 */
class TimedTokenFactory : Function2<FactoryScope, DependencyModule, OddsUrlBuilder> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): OddsUrlBuilder {
		// All dependencies are resolved before the dimension is read.
		val dimens = scope.get<Dimens>(Dimens::class, null, null)
		val stringSupplier = scope.get<StringSupplier>(StringSupplier::class, null, null)
		val urlTemplateProvider = scope.get<UrlTemplateProvider>(UrlTemplateProvider::class, null, null)
		return OddsUrlBuilder(dimens.projectId,stringSupplier,urlTemplateProvider)
	}
}
