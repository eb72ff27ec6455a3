/*
 * Static Dagger factory helper that asks NetworkModule for an SSLSocketFactory, given the debug
 * mode and trust manager, throwing NullPointerException if the module returns null.
 */
package app.di7;

import app.url.DebugMode;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public abstract class SslSocketFactoryProvider implements dagger.internal.Factory {
    public static SSLSocketFactory provideSslSocketFactory(NetworkModule networkModule, DebugMode debugMode, X509TrustManager x509TrustManager) {
        return (SSLSocketFactory) dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideSslSocketFactory(debugMode, x509TrustManager));
    }
}
