package app.ads5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.client.zzfm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.lm_2;

import java.util.Objects;

import wrapping.Wrapper;

/**
 * Builds an interstitial ad through the shared factory with type code 2.
 */
public final class InterstitialCreator extends EventPlayersStatsWidgetComponents {
    public final zzr adSize;
    public final String adUnitId;
    public final lm_2 adRequest;
    public final Context context;
    public final zzaz clientApi;

    public InterstitialCreator(zzaz clientApi, Context context, zzr adSize, String adUnitId, lm_2 adRequest) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        Objects.requireNonNull(clientApi);
        this.clientApi = clientApi;
        // Fields are assigned before super(), so they are set before the superclass constructor
        // runs.
        super();
    }

    @Override
    public final Object createFallback() {
        // The fallback logs "interstitial" and returns a placeholder.
        zzaz.j(this.context, "interstitial");
        return new zzfm();
    }

    @Override
    public final Object createRemote(zzcr remoteApi) throws RemoteException {
        return remoteApi.zze(Wrapper.wrap(this.context), this.adSize, this.adUnitId, this.adRequest, 252530000);
    }

    @Override
    public final Object createLocal() {
        zzaz api = this.clientApi;
        // Code 2 marks the request as interstitial in the shared factory.
        return zzaz.b(api).zza(this.context, this.adSize, this.adUnitId, this.adRequest, 2);
    }
}
