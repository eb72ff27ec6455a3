/*
 * Wires a GraphQL client into Koin, with each definition built by one of the create functions
 * below. The response parser, the named data source and the query creator are singletons. The
 * request executor is built anew on each lookup from the parser and query creator. StoreFactory is
 * registered per lookup as OrderRegistration.
 */
package app.di14

import app.match.helpers.PersistentQueryStringBuilder
import queries.DataSource
import queries.DataSourceImpl
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import graphql.client.HttpRequestExecutor
import graphql.client.ProductionQueryCreator
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import store.OrderRegistration
import store.StoreFactory

object ServiceModule {
    private val module: Module = org.koin.dsl.module { configure(this) }
    fun getModule() = module

    fun configure(module: Module) {
        module.single<GraphQLUtils> { parameters ->
            createRepository(
                scope = this,
                params = parameters,
            )
        }

        // createStore looks this up by the same "data_service" name, so the two strings must stay
        // identical.
        module.single<DataSource>(qualifier = named("data_service")) { parameters ->
            createDataSource(
                scope = this,
                params = parameters,
            )
        }
        // A factory, so each injection gets a new executor, while the dependencies it pulls are
        // shared singletons.
        module.factory<GraphQLQueryExecutor> { parameters ->
            createCoordinator(
                scope = this,
                params = parameters,
            )
        }

        module.single<ProductionQueryCreator> { parameters ->
            createStore(
                scope = this,
                params = parameters,
            )
        }
        module.factoryOf(::StoreFactory) bind OrderRegistration::class
    }

    fun createRepository(scope: Scope, params: ParametersHolder): GraphQLUtils {
        // Returns the object itself, so every resolution yields the same instance.
        return DefaultResponseParser
    }

    fun createDataSource(scope: Scope, params: ParametersHolder): DataSource {
        return DataSourceImpl()
    }

    fun createStore(scope: Scope, params: ParametersHolder): ProductionQueryCreator {
        return PersistentQueryStringBuilder(
            persistentQueries = scope.get<DataSource>(
                qualifier = named(name = "data_service")
            )
        )
    }

    fun createCoordinator(scope: Scope, params: ParametersHolder): GraphQLQueryExecutor {
        // The first argument's type is inferred from the constructor, while the second is
        // requested explicitly as ProductionQueryCreator.
        return HttpRequestExecutor(
            scope.get(),
            scope.get<ProductionQueryCreator>()
        )
    }
}
