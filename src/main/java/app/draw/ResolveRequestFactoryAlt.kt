/*
 * A callable that, on each call, looks up a DataSource in Koin by the stored qualifier and
 * optional parameters.
 */
package app.draw

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import store.DataSource

class ResolveRequestFactoryAlt<T : DataSource<*, *>>(
        private val koin: KoinComponent,
        private val qualifier: Qualifier,
        private val parametersProvider: ParametersDefinition?
) : () -> T {

    /**
     * Looks up by DataSource::class, not by T. Each invoke repeats the lookup, so whether the same
     * instance comes back depends on the Koin definition.
     */
    override fun invoke(): T =
            koin.getKoin().get(DataSource::class, qualifier, parametersProvider)
}
