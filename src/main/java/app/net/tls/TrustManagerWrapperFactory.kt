/*
 * Wraps the platform trust manager, or one passed in, in a DebugAwareTrustManager bound to the
 * caller's isDebug supplier.
 */
package app.net.tls

import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.Platform

internal class TrustManagerWrapperFactory(
    private val realTrustManager: X509TrustManager = Platform.get().platformTrustManager()
) {
    fun createTrustManager(isDebug: () -> Boolean): X509TrustManager {
        return DebugAwareTrustManager(realTrustManager, isDebug)
    }
}
