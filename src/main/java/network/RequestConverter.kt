/*
 * Turns a NetworkRequest2 into an OkHttp request. It takes the next URL from the request's
 * provider, copies the headers, and maps the method and body.
 */
package network

import com.google.gson.Gson
import okhttp3.FormBody

class RequestConverter(private val gson: Gson = Gson()) {

    /**
     * Maps a MapRequestBody to a form-encoded body with one field per entry; a null body or an
     * empty map yields null.
     */
    fun toOkHttpBody(body: RequestBody?): okhttp3.RequestBody? {
        return when (body) {
            is RequestBody.MapRequestBody -> if (body.map.isNotEmpty())
                with(FormBody.Builder()) {
                    body.map.forEach { add(it.key, it.value) }
                    build()
                }
                else null
            else -> null
        }
    }

    fun toOkHttpRequest(networkRequest: NetworkRequest2): okhttp3.Request {
        // Calls nextUrl, which on a RepeatingUrlProvider raises the attempt count, so each
        // conversion uses up one attempt.
        val url = networkRequest.urlProvider.nextUrl()
        val builder = okhttp3.Request.Builder().url(url)

        networkRequest.headers.forEach { (key, value) -> builder.addHeader(key, value) }

        when (val requestMethod = networkRequest.requestMethod) {
            is RequestMethod.GetMethod -> builder.get()
            is RequestMethod.PostMethod -> {
                // A POST whose body is null or an empty map throws IllegalArgumentException,
                // because toOkHttpBody returns null in both cases.
                val okHttpRequestBody = toOkHttpBody(requestMethod.body)
                    ?: throw IllegalArgumentException("Required value was null.")
                builder.post(okHttpRequestBody)
            }
        }
        return builder.build()
    }
}
