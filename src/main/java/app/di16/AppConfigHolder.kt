/*
 * Gives app code global access to five Koin-provided services through a singleton; each is
 * injected lazily, so no lookup happens until its getter first runs.
 */
package app.di16

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import uA.ReaderService
import uA.WriterService
import vA.ColorScheme
import vA.EventPlayersStatsTextStyle
import vA.SessionProvider

object AppConfigHolder : KoinComponent{

    private val cacheService : Lazy<ColorScheme> = inject()
    private val pageStore : Lazy<EventPlayersStatsTextStyle> = inject()
    private val client : Lazy<SessionProvider> = inject()
    private val reader : Lazy<ReaderService> = inject()
    private val writer : Lazy<WriterService> = inject()


    /**
     * Reading value runs the Koin lookup once and keeps the instance; Koin must be started before
     * any getter is called.
     */
    fun getWriter() = writer.value
    fun getReader() = reader.value
    fun getCacheService() = cacheService.value
    fun getClient() = client.value
    fun getPageStore() = pageStore.value

}
