/*
 * Static Dagger factory helper returning the X509TrustManager that NetworkModule provides for the
 * given debug mode; null throws NullPointerException.
 */
package app.di7;

import app.url.DebugMode;

import javax.net.ssl.X509TrustManager;

public abstract class TrustManagerProvider implements dagger.internal.Factory {
    public static X509TrustManager provideTrustManager(NetworkModule networkModule, DebugMode debugMode) {
        return (X509TrustManager) dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideTrustManager(debugMode));
    }
}
