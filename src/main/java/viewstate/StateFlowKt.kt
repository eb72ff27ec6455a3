/*
 * Adapts flows of LoadResult into view-state results, pairs or merges several results, and
 * switches to a second flow once data arrives. Non-data results pass through copy, which retypes
 * them and turns Data into NoNewData. When two results are not both data, createNonDataResponse
 * keeps the higher-ranked one: ExceptionFailure, then MessageFailure, then Loading, then the rest.
 * The helpers that take a state flow use combine, so they emit again on each state change.
 */
package viewstate

import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

// UI mapper helpers
fun <UI_DATA_LOADING, UI_STATE, UI_DATA_ERROR> Flow<LoadResult<UI_DATA_LOADING>>.mapToViewState(
    stateFlow: Flow<UI_STATE>,
    viewStateFactory: ViewStateFactory<UI_DATA_LOADING, UI_STATE, UI_DATA_ERROR>
): Flow<LoadResult<UI_DATA_ERROR>> {
    // The identity mapper hands the loaded value to the factory unchanged.
    return mapWithModel(
        viewStateFactory = viewStateFactory,
        stateFlow = stateFlow
    ) {
        it
    }
}

fun <UI_DATA_LOADING, MODEL, UI_STATE, UI_DATA_ERROR> Flow<LoadResult<UI_DATA_LOADING>>.mapWithModel(
    stateFlow: Flow<UI_STATE>,
    viewStateFactory: ViewStateFactory<MODEL, UI_STATE, UI_DATA_ERROR>,
    modelMapper: (UI_DATA_LOADING) -> MODEL
): Flow<LoadResult<UI_DATA_ERROR>> {
    // Data goes through modelMapper and the factory's data. Failure and Loading get a view state
    // only when error or loading returns non-null, which the interface defaults never do.
    // Otherwise, as for any other kind, the response is passed on through copy.
    return combine(stateFlow) { dataResponse, viewState: UI_STATE ->
        when (dataResponse) {
            is LoadResult.Data<*> -> LoadResult.Data(
                viewStateFactory.data(
                    modelMapper(dataResponse.value as UI_DATA_LOADING),
                    viewState
                ), dataResponse.origin
            )

            is LoadResult.Failure -> {
                val viewState = viewStateFactory.error(viewState)
                if (viewState != null) LoadResult.Data(viewState, dataResponse.origin) else null
            }

            is LoadResult.Loading -> {
                val viewState = viewStateFactory.loading(viewState)
                if (viewState != null) LoadResult.Data(viewState, dataResponse.origin) else null
            }

            else -> null
        } ?: copy(dataResponse)
    }
}

/**
 * Unlike mapWithModel, a null upstream item counts as data: the factory gets a null model and the
 * result gets the Fetcher origin. Non-Data results skip the factory.
 */
fun <UI_DATA_LOADING, UI_STATE, UI_DATA_ERROR> Flow<LoadResult<UI_DATA_LOADING>?>.mapDataOrDefault(
    stateFlow: Flow<UI_STATE>,
    viewStateFactory: ViewStateFactory<UI_DATA_LOADING?, UI_STATE, UI_DATA_ERROR>
): Flow<LoadResult<UI_DATA_ERROR>> {
    return combine(stateFlow) { dataResponse, viewState: UI_STATE ->
        if (dataResponse is LoadResult.Data<*> || dataResponse == null) {
            val data = dataResponse as LoadResult.Data<UI_DATA_LOADING>?
            LoadResult.Data(
                viewStateFactory.data(
                    data?.value, viewState
                ), data?.origin ?: FetchSource.Fetcher
            )
        } else {
            copy(dataResponse)
        }
    }
}
// End UI mapper helpers

fun <UI_DATA_LOADING> mergeResponses(
    list: List<LoadResult<UI_DATA_LOADING>>
): LoadResult<List<UI_DATA_LOADING>> {
    // An empty list yields Data of an empty list, so reduceAll never gets the empty list that
    // reduce rejects. Example: [Data, Loading, MessageFailure] reduces to the MessageFailure.
    return if (list.any { it !is LoadResult.Data }) {
        copy(reduceAll(list))
    } else {
        // The merged data always takes the Fetcher origin.
        LoadResult.Data(list.map { (it as LoadResult.Data).value }, FetchSource.Fetcher)
    }
}

fun <UI_DATA_LOADING, UI_DATA_ERROR> Flow<LoadResult<UI_DATA_LOADING>>.filterConditional(
    secondFlow: (LoadResult<UI_DATA_LOADING>) -> Flow<LoadResult<UI_DATA_ERROR>?>?,
    condition: (UI_DATA_LOADING) -> Boolean
): Flow<LoadResult<UI_DATA_ERROR>?> {
    // Data that meets condition switches to secondFlow, and data that fails it emits one null. No
    // data, or a null secondFlow, re-emits the upstream result through copy. transformLatest
    // cancels the previous inner flow.
    return transformLatest { dataResponse ->
        (dataResponse.getDataOrNull()?.let {
            if (condition(it))
                secondFlow(dataResponse)
            else flowOf(null)
        } ?: flowOf(copy<UI_DATA_ERROR>(dataResponse))).let {
            emitAll(it)
        }
    }
}

@ExperimentalCoroutinesApi
fun <UI_DATA_LOADING, UI_DATA_ERROR> Flow<LoadResult<UI_DATA_LOADING>>.flatMapLatestSecond(
    secondFlow: (UI_DATA_LOADING) -> Flow<LoadResult<UI_DATA_ERROR>>?
): Flow<LoadResult<UI_DATA_ERROR>> {
    // Works as filterConditional does, but without a condition; secondFlow receives the value
    // itself.
    return transformLatest { dataResponse ->
        (dataResponse.getDataOrNull()?.let {
            secondFlow(it)
        } ?: flowOf(copy<UI_DATA_ERROR>(dataResponse))).let {
            emitAll(it)
        }
    }
}

fun <UI_DATA_LOADING, UI_DATA_ERROR> zipResponses(
    dataResponse1: LoadResult<UI_DATA_LOADING>,
    with: LoadResult<UI_DATA_ERROR>
): LoadResult<Pair<UI_DATA_LOADING, UI_DATA_ERROR>> {
    return if (dataResponse1 is LoadResult.Data && with is LoadResult.Data) {
        // The pair takes the second result's origin. Otherwise the higher-ranked result is kept,
        // so (Data, Loading) gives Loading.
        LoadResult.Data(Pair(dataResponse1.value, with.value), with.origin)
    } else {
        (dataResponse1 to with).createNonDataResponse()
    }
}

fun <UI_DATA_LOADING, SECOND, UI_STATE, UI_DATA_ERROR> Flow<LoadResult<UI_DATA_LOADING>>.combineWithState(
    secondFlow: Flow<LoadResult<SECOND>>,
    stateFlow: Flow<UI_STATE>,
    viewStateFactory: ViewStateFactory<Pair<UI_DATA_LOADING, SECOND>, UI_STATE, UI_DATA_ERROR>
): Flow<LoadResult<UI_DATA_ERROR>> {
    return combine(
        this,
        secondFlow,
        stateFlow,
    ) { dataResponse1, dataResponse2, viewState: UI_STATE ->
        if (dataResponse1 is LoadResult.Data && dataResponse2 is LoadResult.Data) {
            // The view state takes the first result's origin.
            LoadResult.Data(
                viewStateFactory.data(
                    Pair(dataResponse1.value, dataResponse2.value),
                    viewState
                ), dataResponse1.origin
            )
        } else {
            (dataResponse1 to dataResponse2).createNonDataResponse()
        }
    }
}

/**
 * Loading becomes Data holding ModelState.Loading with valueAfterLoading and the same origin, so a
 * collector of data still sees the loading phase.
 */
fun Flow<LoadResult<Any>>.collectWithValue(valueAfterLoading: Any? = null) =
    map { value ->
        if (value is LoadResult.Loading) LoadResult.Data(
            ModelState.Loading(valueAfterLoading),
            value.origin
        ) else value.map {
            ModelState.Data(it)
        }
    }

/**
 * passes the result of [condition] for the loaded data to [secondFlow] and switches to the flow it returns
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <UI_DATA_LOADING, UI_DATA_ERROR> Flow<LoadResult<UI_DATA_LOADING>>.switchOnCondition(
    secondFlow: (Boolean) -> Flow<LoadResult<UI_DATA_ERROR>>?,
    condition: (UI_DATA_LOADING) -> Boolean
): Flow<LoadResult<UI_DATA_ERROR>> = flatMapLatest { dataResponse ->
    dataResponse.getDataOrNull()?.let {
        secondFlow(condition(it))
    }.let {
        // No data, or a null flow from secondFlow, re-emits the upstream result through copy.
        it ?: flowOf(copy<UI_DATA_ERROR>(dataResponse))
    }
}

/**
 * True keeps the first response, false the second.
 */
private fun <UI_DATA_ERROR> selectResponse(
    responses: Pair<LoadResult<*>, LoadResult<*>>,

    condition: Boolean
): LoadResult<UI_DATA_ERROR> = if (condition) copy(responses.first) else copy(responses.second)

/**
 * Ranks the first two, then ranks the winner against the third; ties keep the earlier result.
 */
fun <UI_DATA_ERROR> Triple<LoadResult<*>, LoadResult<*>, LoadResult<*>>.createNonDataResponseOfTriple(): LoadResult<UI_DATA_ERROR> =
    ((first to second).createNonDataResponse<Any?>() to third).createNonDataResponse()

/**
 * The first result wins unless the second ranks strictly higher. Example: (MessageFailure,
 * Loading) keeps MessageFailure, while (Loading, ExceptionFailure) keeps ExceptionFailure. A kept
 * Data becomes NoNewData through copy.
 */
fun <UI_DATA_ERROR> Pair<LoadResult<*>, LoadResult<*>>.createNonDataResponse(): LoadResult<UI_DATA_ERROR> = when (first) {
    is LoadResult.Failure.ExceptionFailure -> copy<UI_DATA_ERROR>(
        first
    )

    is LoadResult.Failure.MessageFailure -> selectResponse(
        this,
        second !is LoadResult.Failure.ExceptionFailure
    )

    is LoadResult.Loading -> selectResponse(
        this,
        second !is LoadResult.Failure.ExceptionFailure && second !is LoadResult.Failure.MessageFailure
    )

    else -> selectResponse(
        this,
        second !is LoadResult.Failure.ExceptionFailure && second !is LoadResult.Failure.MessageFailure && second !is LoadResult.Loading
    )
}

/**
 * A single-entry list returns that entry without copy.
 */
private fun <UI_DATA_LOADING> reduceAll(
    list: List<LoadResult<UI_DATA_LOADING>>
): LoadResult<UI_DATA_LOADING> = list.reduce { acc, dataResponse -> (acc to dataResponse).createNonDataResponse() }

// Data responses are turned into NoNewData with the same origin
// The non-data kinds carry no value, so each copy stands for any result type.
@Suppress("UNCHECKED_CAST")
fun <UI_DATA_ERROR> copy(dataResponse: LoadResult<*>): LoadResult<UI_DATA_ERROR> = when (dataResponse) {
    is LoadResult.Data -> LoadResult.NoNewData(dataResponse.origin)
    is LoadResult.Failure.ExceptionFailure -> dataResponse.copy()
    is LoadResult.Failure.MessageFailure -> dataResponse.copy()
    is LoadResult.Loading -> dataResponse.copy()
    is LoadResult.NoNewData -> dataResponse.copy()
} as LoadResult<UI_DATA_ERROR>
