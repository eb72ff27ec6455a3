/*
 * Registers OperationKeyResolver with Koin as the factory binding for OperationKeyProvider.
 */
package di.modules

import app.fetch.OperationKeyProvider
import org.koin.dsl.module
import query.OperationKeyResolver

val module = module {
    factory<OperationKeyProvider> {
        OperationKeyResolver
    }
}
