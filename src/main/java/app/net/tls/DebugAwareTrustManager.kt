/*
 * Wraps an X509TrustManager and forwards client checks, server checks and accepted-issuer queries
 * to it unchanged, so the delegate's verdicts and exceptions become the wrapper's.
 */
package app.net.tls

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

internal class DebugAwareTrustManager(
    private val realTrustManager: X509TrustManager,
    private val isDebug: () -> Boolean
) : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        realTrustManager.checkClientTrusted(chain, authType)
    }

    /**
     * A rejected chain surfaces as the delegate's CertificateException.
     */
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        realTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return realTrustManager.acceptedIssuers
    }
}
