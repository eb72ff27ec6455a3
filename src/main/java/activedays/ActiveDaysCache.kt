/*
 * Wraps an active-days data fetcher in a proxy cache built with a ten-minute timeout, and passes
 * each request straight to it.
 */
package activedays

import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration.Companion.minutes
import repository2.ActiveDaysDataFetcher
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.ProxyRepositoryBuilder
import repository2.ReadResponse

class ActiveDaysCache(activeDaysDataFetcher: ActiveDaysDataFetcher) : Cache<Any> {
  /**
   * Every instance builds its own proxy from the shared companion duration.
   */
  private val cache: Cache<Any> = ProxyRepositoryBuilder.createProxy(activeDaysDataFetcher)
    .withTimeout(expiryDuration)
    .build()

  /**
   * The request is passed on unchanged.
   */
  override operator fun get(request: ActiveDaysRequest): Flow<ReadResponse<Any>> = cache[request]

  companion object {
    // How long fetched active-days data stays cached
    private val expiryDuration = 10.minutes
  }
}
