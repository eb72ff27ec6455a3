package app.http

import kotlinx.serialization.json.Json

class JsonHttpClient(
    val requestExecutor: RequestExecutor,
    ignoreUnknownKeys: Boolean = false,
) {

    /**
     * Unknown keys are tolerated only when the constructor flag asks for it. The default is
     * strict.
     */
    val json = Json {
        explicitNulls = false
        this.ignoreUnknownKeys = ignoreUnknownKeys
    }

    companion object Defaults {

        private val DEFAULT_HEADERS = mapOf(
            "Content-Type" to "application/json"
        )

        @Suppress("RemoveExplicitTypeArguments")
        fun getDefaultHeaders(): Map<String, String> = DEFAULT_HEADERS
    }
}
