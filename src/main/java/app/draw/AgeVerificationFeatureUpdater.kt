/*
 * Builds, on first read, two signed data streams keyed by EvneDexKey: a summary stream fed by
 * DfSupRequest and a stage-info stream fed by EsiRequest. Each stream wraps its fetcher in the
 * matching DataSource factory and takes a sign source from evneDexSignsGetter. It maps each key to
 * itself, tags it with one fixed SignType, and passes all of this with a new ContentCheck to
 * signedDataStreamFactory.create.
 */
package app.draw

import app.http.RequestExecutor
import app.http.ServiceType
import app.signature.ContentCheck
import app.signature.DataStream
import app.signature.FactoryBase
import app.signature.SignedDataFlow
import sign.SignType
import store.DataSource
import store.StringFetcher

class AgeVerificationFeatureUpdater(
        requestExecutor: RequestExecutor,
        projectTypeProvider: () -> Any?,
        signedDataStreamFactory: FactoryBase = SignedDataFlow,
        evneDexSignsGetter: () -> DataSource<*, *>,
        evneDexSummaryFactory: (StringFetcher<Any, Any>) -> DataSource<*, *>,
        evneDexStageInfoFactory: (StringFetcher<Any, Any>) -> DataSource<*, *>
) {

    /**
     * Kotlin's default lazy is synchronized, so create runs at most once per instance.
     * projectTypeProvider is only stored in the DfSupRequest here; it is called on each fetch, not
     * when the stream is built.
     */
    val summaryStream: DataStream<*, *> by lazy {
        createSummaryStream(
                signedDataStreamFactory,
                evneDexSummaryFactory,
                requestExecutor,
                evneDexSignsGetter,
                projectTypeProvider
        )
    }

    /**
     * Lazy like the summary stream; each stream calls evneDexSignsGetter separately, so they may
     * get distinct sign sources.
     */
    val stageInfoStream: DataStream<*, *> by lazy {
        createStageInfoStream(
                signedDataStreamFactory,
                evneDexStageInfoFactory,
                requestExecutor,
                evneDexSignsGetter
        )
    }

    private companion object {

        /**
         * Every key gets SignType.STAGE_INFO. EsiRequest builds its path from stageId alone, so
         * two keys with the same stageId request the same path.
         */
        fun createStageInfoStream(
                signedDataStreamFactory: FactoryBase,
                evneDexStageInfoFactory: (StringFetcher<Any, Any>) -> DataSource<*, *>,
                requestExecutor: RequestExecutor,
                evneDexSignsGetter: () -> DataSource<*, *>
        ): DataStream<*, *> =
                signedDataStreamFactory.create(
                        evneDexStageInfoFactory(EsiRequest(requestExecutor, ServiceType.PLATFORM)),
                        evneDexSignsGetter(),
                        { key: EvneDexKey -> key },
                        { _: EvneDexKey -> SignType.STAGE_INFO },
                        ContentCheck()
                )

        /**
         * Same wiring as createStageInfoStream, but it tags every key with SignType.ALL_RESULTS
         * and uses a DfSupRequest, whose path also carries the project type, event id and
         * participant id.
         */
        fun createSummaryStream(
                signedDataStreamFactory: FactoryBase,
                evneDexSummaryFactory: (StringFetcher<Any, Any>) -> DataSource<*, *>,
                requestExecutor: RequestExecutor,
                evneDexSignsGetter: () -> DataSource<*, *>,
                projectTypeProvider: () -> Any?
        ): DataStream<*, *> =
                signedDataStreamFactory.create(
                        evneDexSummaryFactory(DfSupRequest(requestExecutor, ServiceType.PLATFORM, projectTypeProvider)),
                        evneDexSignsGetter(),
                        { key: EvneDexKey -> key },
                        { _: EvneDexKey -> SignType.ALL_RESULTS },
                        ContentCheck()
                )
    }
}
