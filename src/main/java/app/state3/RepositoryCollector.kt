/*
 * Binds a cache to a stream of view states that always carry Unit as their state. dispatch starts
 * a fetch for the stored key. stream reads cached responses for that same key and turns each one
 * into exactly one ViewState. Data goes through the mapper, and a mapper DataError, an error
 * response or missing data each become a LOW-severity error state.
 */
package app.state3

import errors.DataError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.fetch
import repository2.ReadResponse

/**
 * Binds a repository to a view state flow.
 *
 * @param repositoryKey The key of the repository.
 * @param repository The [Cache] that contains your data request.
 * @param componentFactory The factory responsible for mapping data models to view models.
 */
class RepositoryCollector<DataModel: Any, Params : Any, Reference : Any>(
    private val repositoryKey: Params,
    private val repository: Cache<DataModel>,
    private val componentFactory: DataMapper<DataModel, Reference>
) : ActionHandler<Unit, Unit, Reference> {
    override suspend fun dispatch(state: Unit) {
        fetch()
    }

    /**
     * The member fetch takes no parameters, so this named-argument call resolves to the imported
     * top-level fetch with the cache and key.
     */
    private suspend fun fetch() {
        fetch(
            cache = repository,
            request = repositoryKey,
        )
    }

    override fun stream(): Flow<ViewState<Unit, Reference>> {
        // The response flow is obtained once, when stream() is called, and every collection of the
        // returned flow collects this same instance.
        val responses: Flow<ReadResponse<DataModel>> = repository.get(ActiveDaysRequest.Cached(repositoryKey, false))
         return object : Flow<ViewState<Unit, Reference>> {
            override suspend fun collect(collector: FlowCollector<ViewState<Unit, Reference>>) {
                responses.collect(object : FlowCollector<ReadResponse<DataModel>> {
                    override suspend fun emit(value: ReadResponse<DataModel>) {
                        val viewState: ViewState<Unit, Reference> = when (value) {
                            is ReadResponse.Data<DataModel> -> {
                                // Only DataError thrown by the mapper is turned into a state; any
                                // other exception escapes emit and ends the collection.
                                try {
                                    ViewState.Success(
                                        state = Unit,
                                        model = componentFactory.map(value.value),
                                    )
                                } catch (error: DataError) {
                                    error.toState(state = Unit, severity = ErrorNotifier.Severity.LOW)
                                }
                            }
                            is ReadResponse.Error -> {
                                value.failure.toState(state = Unit, severity = ErrorNotifier.Severity.LOW)
                            }
                            is ReadResponse.NoData -> {
                                // A response without data is reported like a parse failure, as a
                                // Data error with a newly created ParseError and no model.
                                ViewState.ErrorState.Data(
                                    state = Unit,
                                    model = null,
                                    severity = ErrorNotifier.Severity.LOW,
                                    failure = DataError.ParseError.create(),
                                )
                            }
                        };
                        // This suspends until the downstream collector has handled the state, so a
                        // slow collector also slows reading from the cache.
                        collector.emit(viewState)
                    }

                })
            }
        }
    }
}
