/*
 * Builds a Chucker interceptor from the Context given at construction, returning a new instance on
 * each call.
 */
package app.network

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor

class ChuckerInterceptorFactory(
    private val context: Context
) {
    fun createInterceptor(): ChuckerInterceptor {
        return ChuckerInterceptor(context)
    }
}
