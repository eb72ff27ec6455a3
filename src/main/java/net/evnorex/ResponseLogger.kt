package net.evnorex

import okhttp3.i_2

class ResponseLogger {
    @Suppress("MagicNumber")
    fun parseXTimes(response: i_2): Long {
        val xTimes: String? = i_2.C(response, "x-times", null, 2, null)
        if (xTimes == null) {
            // A missing header and a malformed header return different sentinels, so logs can tell
            // them apart from each other and from real durations.
            return -9999999L
        } else {
            val divider = xTimes.indexOf('|')
            if (divider == -1) {
                return -8888888L
            } else {
                // The header is expected as "start|end"; for "100|350" the result is 250. Split on
                // the first '|' only.
                val start = xTimes.substring(0, divider).toLongOrNull()
                val end = xTimes.substring(divider + 1).toLongOrNull()
                return if (start != null && end != null) {
                    end - start
                } else {
                    -8888888L
                }
            }
        }
    }

    fun latencyOf(response: i_2): Long {
        return response.y0() - response.F0()
    }

    fun describeException(exception: Exception): String {
        return truncate(exception.javaClass.simpleName + ":" + exception.message)
    }

    fun geoCountryCode(response: i_2): String {
        return i_2.C(response, "X-Geoip2-Country-Code", null, 2, null) ?: "not set"
    }

    fun bodySize(response: i_2): Long {
        return response.p()
    }

    fun connectionSummary(response: i_2): String {
        return truncate(
            response.d().l().toString() + "|" +
                response.d().p() + "|" +
                response.d().d()
        )
    }

    fun requestSummary(response: i_2): String {
        return truncate(response.h0())
    }

    fun truncate(value: String): String {
        // Keeps only the first 100 characters, so long exception messages or summaries stay
        // bounded.
        return if (value.length > 100) value.substring(0, 100) else value
    }

    companion object
}
