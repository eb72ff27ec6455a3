/*
 * Builds lazily created data sources for tournament tables, top scorers and draws. Each one
 * fetches through the request executor, using a string path derived from its key. The injected
 * factory wraps the three content sources together with one shared signs source. That signs source
 * fetches "ts_<tournament>_<stage>" from the shared service, while the content sources use the
 * project service. Each content key is reduced to a StandingsKey for the signs lookup and tagged
 * with a ParticipantField chosen per kind.
 */
package app.draw

import app.draw2.ParticipantField
import app.http.RequestExecutor
import app.http.ServiceType
import app.signature.DataStream
import app.signature.FactoryBase
import app.signature.SignatureCheck
import app.signature.SignedDataFlow
import store.DataSource
import store.StringFetcher

/**
 * Provides reactive streams for tournament-related data with signature verification.
 */
class TournamentStreams(
    requestExecutor: RequestExecutor,
    val projectTypeProvider: () -> Any?,
    signsStreamFactory: (StringFetcher<StandingsKey, String?>) -> DataSource<StandingsKey, String>,
    topScorersStreamFactory: (StringFetcher<TopScorersKey, String?>) -> DataSource<TopScorersKey, String>,
    tableModelStreamFactory: (StringFetcher<TableKey, String?>) -> DataSource<TableKey, String>,
    drawStreamFactory: (StringFetcher<DrawKey, String?>) -> DataSource<DrawKey, String>,
    signedDataStreamFactory: FactoryBase = SignedDataFlow
) {

    /**
     * All three signed flows share this source. Each create function reads it, so first access to
     * any of them also initializes this one. Kotlin's default lazy is synchronized, so it is built
     * once.
     */
    val signsFlow: DataSource<StandingsKey, String> by lazy {
        createSignsFlow(signsStreamFactory, requestExecutor)
    }

    val topScorersFlow: DataStream<TopScorersKey, *> by lazy {
        createTopScorersFlow(signedDataStreamFactory, topScorersStreamFactory, requestExecutor, this)
    }

    val tableModelFlow: DataStream<TableKey, *> by lazy {
        createTableModelFlow(signedDataStreamFactory, tableModelStreamFactory, requestExecutor, this)
    }

    val drawFlow: DataStream<DrawKey, *> by lazy {
        createDrawFlow(signedDataStreamFactory, drawStreamFactory, requestExecutor, this)
    }

    /**
     * Builds the table fetch path. With tournament "T", stage "S", no eventId and tableType 3, it
     * gives "to_T_S_3". With eventId "E", type 3 and provider "P", it gives "df_to_P_E_3".
     */
    fun tableCacheKey(key: TableKey): String {
        // Type 16 changes the prefix and drops the trailing type number, so eventId "E" with type
        // 16 gives "df_tl_P_E".
        val isDf = key.tableType == 16
        // An event id replaces tournament and stage in the path. projectTypeProvider is invoked on
        // every call, and a null result is rendered as "null" by the string template.
        val prefix = key.eventId?.let { eventId ->
            val cacheType = typePrefix(isDf)
            "df_${cacheType}_${projectTypeProvider()}_${eventId}"
        } ?: run {
            val cacheType = typePrefix(isDf)
            "${cacheType}_${key.tournamentId}_${key.tournamentStageId}"
        }
        return prefix + typeSuffix(isDf, key.tableType.toString())
    }

    /**
     * An event-specific key gives "df_tt_P_E"; otherwise tournament and stage give "tt_T_S".
     */
    fun topScorersCacheKey(key: TopScorersKey): String {
        return key.eventId?.let { "df_tt_${projectTypeProvider()}_${it}" }
            ?: "tt_${key.tournamentId}_${key.tournamentStageId}"
    }

    fun typePrefix(isDf: Boolean): String = if (isDf) "tl" else "to"
    /**
     * Returns empty for type 16 so no type number is appended; otherwise returns "_" plus the
     * given text.
     */
    fun typeSuffix(isDf: Boolean, suffix: String): String = if (isDf) "" else "_$suffix"

    /**
     * The helpers take the instance explicitly because they run inside the lazy initializers and
     * need its signsFlow and path builders.
     */
    companion object {
        /**
         * Creates the signs flow for signature verification.
         */
        private fun createSignsFlow(
            streamFactory: (StringFetcher<StandingsKey, String?>) -> DataSource<StandingsKey, String>,
            requestExecutor: RequestExecutor
        ): DataSource<StandingsKey, String> = streamFactory(StringFetcher { key ->
            requestExecutor.executeRequest(
                ServiceType.SHARED,
                "ts_${key.tournamentId}_${key.tournamentStageId}",
                emptyMap(),
                null
            )
        })

        /**
         * Creates the top scorers flow with signature verification.
         */
        private fun createTopScorersFlow(
            factory: FactoryBase,
            streamFactory: (StringFetcher<TopScorersKey, String?>) -> DataSource<TopScorersKey, String>,
            requestExecutor: RequestExecutor,
            streams: TournamentStreams
        ): DataStream<TopScorersKey, *> {
            // The path is computed at fetch time through topScorersCacheKey, so a changed project
            // type affects later fetches.
            val signedFlow: DataSource<TopScorersKey, String> = streamFactory(StringFetcher { key ->
                requestExecutor.executeRequest(ServiceType.PROJECT, streams.topScorersCacheKey(key), emptyMap(), null)
            })

            // Pairs content with the shared signs source. The signs key drops eventId, so every
            // event in one tournament stage maps to the same signs entry. Every key here is tagged
            // TOP_SCORERS.
            return factory.create(
                signedFlow,
                streams.signsFlow,
                { key -> key.toStandingsKey() },
                { key -> key.topScorersType() },
                SignatureCheck()
            )
        }

        /**
         * Creates the draw flow with signature verification.
         */
        private fun createDrawFlow(
            factory: FactoryBase,
            streamFactory: (StringFetcher<DrawKey, String?>) -> DataSource<DrawKey, String>,
            requestExecutor: RequestExecutor,
            streams: TournamentStreams
        ): DataStream<DrawKey, *> {
            // Draw paths come from the private cacheKey extension and do not depend on the project
            // type.
            val signedFlow: DataSource<DrawKey, String> = streamFactory(StringFetcher { key ->
                requestExecutor.executeRequest(ServiceType.PROJECT, key.cacheKey(), emptyMap(), null)
            })

            // Same pairing as top scorers, with every key tagged DRAW.
            return factory.create(
                signedFlow,
                streams.signsFlow,
                { key -> key.toDrawKey() },
                { key -> key.drawType() },
                SignatureCheck()
            )
        }

        /**
         * Creates the table model flow with signature verification.
         */
        private fun createTableModelFlow(
            factory: FactoryBase,
            streamFactory: (StringFetcher<TableKey, String?>) -> DataSource<TableKey, String>,
            requestExecutor: RequestExecutor,
            streams: TournamentStreams
        ): DataStream<TableKey, *> {
            // tableType and eventId change the fetch path here but never the signs key.
            val signedFlow: DataSource<TableKey, String> = streamFactory(StringFetcher { key ->
                requestExecutor.executeRequest(ServiceType.PROJECT, streams.tableCacheKey(key), emptyMap(), null)
            })

            // Unlike the fixed fields of the other two flows, the ParticipantField is derived per
            // key from tableType through TableTypeMapper.
            return factory.create(
                signedFlow,
                streams.signsFlow,
                { key -> key.toTableKey() },
                { key -> key.tableStreamType() },
                SignatureCheck()
            )
        }

        // ===== Extension Functions =====

        private fun TableKey.tableStreamType(): ParticipantField =
            TableTypeMapper.INSTANCE.toTableType(tableType)

        private fun TopScorersKey.toStandingsKey(): StandingsKey =
            StandingsKey(tournamentId, tournamentStageId)

        private fun TopScorersKey.topScorersType(): ParticipantField =
            ParticipantField.TOP_SCORERS

        private fun DrawKey.toDrawKey(): StandingsKey =
            StandingsKey(tournamentId, tournamentStageId)

        private fun DrawKey.drawType(): ParticipantField =
            ParticipantField.DRAW

        private fun TableKey.toTableKey(): StandingsKey =
            StandingsKey(tournamentId, tournamentStageId)

        /**
         * Here eventId is appended rather than replacing tournament and stage, giving "dr_T_S" or
         * "dr_T_S_E".
         */
        private fun DrawKey.cacheKey(): String {
            var request = "dr_${tournamentId}_${tournamentStageId}"
            if (eventId != null) {
                request += "_$eventId"
            }
            return request
        }
    }
}
