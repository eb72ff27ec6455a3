/*
 * Describes one network call: a URL provider, an HTTP method, headers, a response parser and retry
 * settings, assembled through the nested Builder. Builder fields start as a GET method, no headers
 * and zero retries. build() fails unless both a URL provider and a parser were set. Equality and
 * hashing use every property except retryOnFailure, so two requests that differ only in that flag
 * compare equal and hash alike.
 */
package network

import feed.signed.ResponseParser

class NetworkRequest2(
    val urlProvider: UrlProvider,
    val requestMethod: RequestMethod,
    val headers: Map<String, String>,
    val responseParser: ResponseParser<*>,
    val retryOnFailure: Boolean,
    val maxRetries: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // instance of this class.
        if (other?.javaClass != javaClass) return false

        other as NetworkRequest2

        if (urlProvider != other.urlProvider) return false
        if (requestMethod != other.requestMethod) return false
        if (headers != other.headers) return false
        if (responseParser != other.responseParser) return false
        if (maxRetries != other.maxRetries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = urlProvider.hashCode()
        result = 31 * result + requestMethod.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + responseParser.hashCode()
        result = 31 * result + maxRetries
        return result
    }

    class Builder {
        private lateinit var urlProvider: UrlProvider
        private var requestMethod: RequestMethod = RequestMethod.GetMethod
        /**
         * The built request keeps this same map instance, so header changes made on the builder
         * after build() show through in that request.
         */
        private var headers: MutableMap<String, String> = mutableMapOf()
        private lateinit var responseParser: ResponseParser<*>
        private var maxRetries = 0
        private var retryOnFailure: Boolean = false

        /**
         * Wraps the URL in a RepeatingUrlProvider that returns this same URL on every call.
         * Because hasAttemptsLeft compares with <=, it permits maxAttempts plus one calls.
         */
        fun setUrl(url: String, maxAttempts: Int): Builder {
            urlProvider = RepeatingUrlProvider(url, maxAttempts)
            return this
        }

        fun setUrlProvider(urlProvider: UrlProvider): Builder {
            this.urlProvider = urlProvider
            return this
        }

        fun setRequestMethod(requestMethod: RequestMethod): Builder {
            this.requestMethod = requestMethod
            return this
        }

        /**
         * Replaces any earlier value for the same key; the last call wins.
         */
        fun addHeader(key: String, value: String): Builder {
            headers[key] = value
            return this
        }

        /**
         * Entries from the given map overwrite existing keys of the same name, so the order of
         * addHeader and addHeaders calls decides which value is kept.
         */
        fun addHeaders(headers: Map<String, String>): Builder {
            this.headers.putAll(headers)
            return this
        }

        fun setResponseParser(responseParser: ResponseParser<*>): Builder {
            this.responseParser = responseParser
            return this
        }

        fun setMaxRetries(maxRetries: Int): Builder {
            this.maxRetries = maxRetries
            return this
        }

        fun setRetryOnFailure(retryOnFailure: Boolean): Builder {
            this.retryOnFailure = retryOnFailure
            return this
        }

        fun build(): NetworkRequest2 {
            // The lateinit fields are checked with isInitialized, so a missing value raises
            // IllegalStateException with this message instead of an uninitialized-property error
            // at access.
            check(::responseParser.isInitialized) { "response body parser must be set" }
            check(::urlProvider.isInitialized) { "urlProvider must be set" }
            return NetworkRequest2(
                urlProvider,
                requestMethod,
                headers,
                responseParser,
                retryOnFailure,
                maxRetries
            )
        }
    }
}
