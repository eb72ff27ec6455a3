package app.network

import android.content.Context
import app.interceptor.a_2

class ChuckerInterceptorFactory(
    private val context: Context
) {
    /**
     * Each call builds a new interceptor for the stored context.
     */
    fun createInterceptor(): a_2 {
        return a_2(context)
    }
}
