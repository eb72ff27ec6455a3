/*
 * Builds a PushTokenSync for each call, joining the shared request executor, hash provider,
 * settings and token builder with the serializers, base URL and token provider given for that
 * call.
 */
package app.pns

import app.http.JsonRequestHandler
import app.http.RequestExecutor
import app.push.PushSettings
import hashing.HashProvider
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import push.tokens.PushTokensBuilder

class PushTokenSyncFactory(
    private val requestExecutor: RequestExecutor,
    private val hashProvider: HashProvider,
    private val pushSettings: PushSettings,
    private val tokenList: PushTokensBuilder,
) {

    fun create(
        requestSerializer: SerializationStrategy<*>,
        responseDeserializer: DeserializationStrategy<*>,
        baseUrl: String,
        tokenProvider: PnsTokensService?,
    ): PushTokenSync {
        // The request serializer is cast to take Any? so it can accept the untyped body that
        // PushTokenSync passes through.
        val requestHandler = JsonRequestHandler(
            requestExecutor = requestExecutor,
            serializer = requestSerializer as SerializationStrategy<Any?>,
            deserializer = responseDeserializer
        )
        val pnsRequestExecutor = PnsRemoteClient(requestHandler, hashProvider, baseUrl)

        // If tokenProvider is null, the resulting sync sends no auth token and never retries on
        // 401.
        return PushTokenSync(
            pnsRequestExecutor = pnsRequestExecutor,
            pushSettings = pushSettings,
            tokenList = tokenList,
            tokenProvider = tokenProvider
        )
    }
}
