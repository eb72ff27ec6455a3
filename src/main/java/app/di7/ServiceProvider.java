package app.di7;

import app.download.RequestExecutor;

public abstract class ServiceProvider implements Hd.e_2 {
    /**
     * Its RequestExecutor is what SessionProvider needs to build a RetryingRequestFetcher.
     */
    public static RequestExecutor provideService(NetworkModule networkModule, XC.a_2 param) {
        return (RequestExecutor) Hd.d_2.d(networkModule.provideRequestExecutor(param));
    }
}
