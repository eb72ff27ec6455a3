/*
 * Function value that resolves ImageCache from the given component's Koin container, with an
 * optional qualifier and parameters. GraphQlFeedFetcher uses it as the initializer for its lazy
 * settings.
 */
package app.feed4

import app.deeplink.ImageCache
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingsProvider constructor(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ImageCache {
    override fun invoke(): ImageCache =
        koinComponent.getKoin().get(ImageCache::class, qualifier, parameters)

}
