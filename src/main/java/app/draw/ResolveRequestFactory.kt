package app.draw

import app.ui.binders.KoinComponent
import org.koin.core.qualifier.Qualifier
import store.DataSource

class ResolveRequestFactory(
        private val koin: KoinComponent,
        private val qualifier: Qualifier,
        private val parametersProvider: () -> Any?
) : () -> DataSource<*, *> {

    /**
     * Resolves from the root scope on every call; the qualifier selects which DataSource binding
     * is used.
     */
    override fun invoke(): DataSource<*, *> =
            koin.getKoin().scopeRegistry().rootScope().get(DataSource::class, qualifier, parametersProvider)
}
