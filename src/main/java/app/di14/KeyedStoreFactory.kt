/*
 * Builds a HeaderSectionProvider for Koin from an AdsNoticeFactory and a Config resolved in the
 * scope and passed in that order. The parameters are ignored.
 */
package app.di14

import app.components.HeaderSectionProvider
import app.scoring.AdsNoticeFactory
import org.koin.core.parameter.ParametersHolder as DependencyModule
import org.koin.core.scope.Scope as FactoryScope
import settings.Config
import kotlin.jvm.functions.Function2

class KeyedStoreFactory : Function2<FactoryScope, DependencyModule, HeaderSectionProvider> {
	override fun invoke(scope: FactoryScope, params: DependencyModule): HeaderSectionProvider {
		return HeaderSectionProvider(scope.get<AdsNoticeFactory>(AdsNoticeFactory::class, null, null),scope.get<Config>(Config::class, null, null))
	}
}
