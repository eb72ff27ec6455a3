/*
 * Extracts diagnostic values from OkHttp responses: server timing from the x-times header,
 * client-side latency, the geo country header, body size, and short text summaries. The class
 * keeps no state, so its methods can be called in any order. Every string summary goes through
 * truncate, which caps it at 100 characters.
 */
package net.evnorex

import okhttp3.Response

class ResponseLogger {
    @Suppress("MagicNumber")
    fun parseXTimes(response: Response): Long {
        // The header is expected as "start|end"; the result is end minus start, for example
        // "1000|1250" gives 250.
        val xTimes: String? = response.header("x-times")
        if (xTimes == null) {
            // A missing header gives -9999999, which keeps it apart from a malformed one.
            return -9999999L
        } else {
            val divider = xTimes.indexOf('|')
            if (divider == -1) {
                return -8888888L
            } else {
                val start = xTimes.substring(0, divider).toLongOrNull()
                // Only the first '|' splits the value, so "1|2|3" leaves "2|3" as end, which fails
                // to parse and gives -8888888.
                val end = xTimes.substring(divider + 1).toLongOrNull()
                return if (start != null && end != null) {
                    end - start
                } else {
                    -8888888L
                }
            }
        }
    }

    fun latencyOf(response: Response): Long {
        // Both timestamps are wall-clock milliseconds that OkHttp records, so the result is the
        // round trip in milliseconds.
        return response.receivedResponseAtMillis - response.sentRequestAtMillis
    }

    fun describeException(exception: Exception): String {
        return truncate(exception.javaClass.simpleName + ":" + exception.message)
    }

    fun geoCountryCode(response: Response): String {
        return response.header("X-Geoip2-Country-Code") ?: "not set"
    }

    fun bodySize(response: Response): Long {
        // contentLength returns -1 when the length is unknown, so the result can be -1; 0 comes
        // only from a null body.
        return response.body?.contentLength() ?: 0L
    }

    fun connectionSummary(response: Response): String {
        return truncate(
            response.request.url.toString() + "|" +
                response.request.method + "|" +
                response.request.headers.size
        )
    }

    fun requestSummary(response: Response): String {
        return truncate(response.toString())
    }

    fun truncate(value: String): String {
        // A 150-character value keeps its first 100 characters; 100 or fewer pass through
        // unchanged.
        return if (value.length > 100) value.substring(0, 100) else value
    }

    companion object
}
