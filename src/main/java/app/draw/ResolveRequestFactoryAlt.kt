package app.draw

import app.ui.binders.KoinComponent
import org.koin.core.qualifier.Qualifier
import store.DataSource

class ResolveRequestFactoryAlt(
        private val koin: KoinComponent,
        private val qualifier: Qualifier,
        private val parametersProvider: () -> Any?
) : () -> DataSource<*, *> {

    /**
     * Resolves from the root scope on every call, passing the parameters provider through with the
     * qualifier.
     */
    override fun invoke(): DataSource<*, *> =
            koin.getKoin().scopeRegistry().rootScope().get(DataSource::class, qualifier, parametersProvider)
}
