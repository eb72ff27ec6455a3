/*
 * Holds the event ids for the user's teams and fetches them again whenever refresh gets a new team
 * set. refresh cancels the previous job and clears counts for an empty set. Otherwise it uses the
 * caller's launcher to collect fetchCounts, which builds a GET request with the parser and
 * headers. That request goes to the FetchPolicy with a URL from UrlBuilder. Each Data result with
 * a non-null value replaces counts. Every other result leaves counts as they are.
 */
package app.myteams

import app.download.FetchFlowBuilder
import app.download.FetchPolicy
import app.coroutines.CoroutineDispatchers
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import network.ApiHeaders
import network.NetworkRequest2 as NetworkRequest
import network.RequestMethod

internal class MyTeamsEventsCountRepository(
  private val countFetcher: FetchPolicy,
  private val myTeamsEventsParser: MyTeamsEventsParser,
  private val urlBuilder: UrlBuilder,
  private val headerDecorator: network.ApiHeaders,
  private val dispatcher: CoroutineDispatchers
) {
  /**
   * 600_000 ms is ten minutes and 30_000 ms is thirty seconds. Up to 2 retries are allowed.
   */
  constructor(
    countFetcher: FetchFlowBuilder,
    myTeamsEventsParser: MyTeamsEventsParser,
    urlBuilder: UrlBuilder,
    headerDecorator: network.ApiHeaders,
    dispatcher: CoroutineDispatchers
  ) : this(
    countFetcher = FetchPolicy(
      flowFetcher = countFetcher,
      idleDelayMillis = 600_000L,
      retryDelayMillis = 30_000L,
      maxRetries = 2
    ),
    myTeamsEventsParser = myTeamsEventsParser,
    urlBuilder = urlBuilder,
    headerDecorator = headerDecorator,
    dispatcher = dispatcher
  )

  /**
   * Starts empty, so collectors see zero ids until the first Data result arrives.
   */
  private val _counts = MutableStateFlow<Set<String>>(emptySet())
  val counts: StateFlow<Set<String>> = _counts.asStateFlow()
  private var refreshJob: Job? = null

  private fun fetchCounts(myTeamsIds: Set<String>): Flow<LoadResult<Set<String>>> {
    val request = NetworkRequest.Builder()
      .setRequestMethod(RequestMethod.GetMethod)
      .setResponseParser(myTeamsEventsParser)
      .apply {
        headerDecorator.applyToRequestBuilder(this)
      }

    return countFetcher.buildFlow(
      requestBuilder = request,
      url = urlBuilder.buildUrl(myTeamsIds)
    ) as Flow<LoadResult<Set<String>>>
  }

  // Cancels the running refresh and, for a non-empty id set, starts a new one through the launcher.
  fun refresh(myTeamsIds: Set<String>, launcher: (suspend CoroutineScope.() -> Unit) -> Job) {
    // Cancelling first keeps a fetch for an older team set from overwriting counts after the new
    // set is requested.
    refreshJob?.cancel()
    if (myTeamsIds.isEmpty()) {
      refreshJob = null
      _counts.value = emptySet()
      return
    }

    // The launcher decides the scope and lifecycle. The returned Job is what the next refresh
    // cancels.
    refreshJob = launcher {
      withContext(dispatcher.background()) {
        fetchCounts(myTeamsIds).collect {
          when (it) {
            is LoadResult.Data -> {
              // A null value is skipped. Otherwise a new set built from the parsed ids becomes the
              // state.
              it.value?.let { ids ->
                _counts.value = emptySet<String>() + ids
              }
            }

            else -> Unit
          }
        }
      }
    }
  }

  companion object
}
