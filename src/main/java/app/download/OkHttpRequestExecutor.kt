/*
 * Runs OkHttp requests synchronously through one client, routing each call through the Firebase
 * Performance OkHttp wrapper.
 */
package app.download

import app.network.HttpClientConfigurator
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class OkHttpRequestExecutor(
    private val okHttpClientFactoryProvider: Provider<HttpClientConfigurator>
) : RequestExecutor {

    /**
     * Built once at construction from the provider's configurator; every request reuses this
     * client.
     */
    private var okHttpClient: OkHttpClient = createClient()

    @Throws(IOException::class)
    override fun execute(request: Request): Response {
        return FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
    }

    private fun createClient(): OkHttpClient {
        return okHttpClientFactoryProvider.get().configure()
    }
}
