/*
 * Builds the app-open ad object in one of three ways. createRemote calls zzc on a supplied zzcr,
 * passing the wrapped context, size, unit id, request and the constant 252530000. createLocal
 * calls zza on the object zzaz.b returns for the stored clientApi. createFallback hands the tag
 * "app_open" to zzaz.j and returns a fresh zzfm. All three read only the final fields fixed in the
 * constructor.
 */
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

public final class AppOpenCreator extends EventPlayersStatsWidgetComponents {
    public final zzr adSize;
    public final String adUnitId;
    public final lm_2 adRequest;
    public final Context context;
    public final zzaz clientApi;

    public AppOpenCreator(zzaz clientApi, Context context, zzr adSize, String adUnitId, lm_2 adRequest) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        // A null clientApi throws NullPointerException here, before super() is reached.
        Objects.requireNonNull(clientApi);
        this.clientApi = clientApi;
        super();
    }

    @Override
    public final Object createFallback() {
        zzaz.j(this.context, "app_open");
        return new zzfm();
    }

    @Override
    public final Object createRemote(zzcr remoteApi) throws RemoteException {
        return remoteApi.zzc(Wrapper.wrap(this.context), this.adSize, this.adUnitId, this.adRequest, 252530000);
    }

    @Override
    public final Object createLocal() {
        zzaz api = this.clientApi;
        // The trailing 4 is the only argument that separates this call from the identical zza
        // calls in the banner (1), interstitial (2) and search (3) creators.
        return zzaz.b(api).zza(this.context, this.adSize, this.adUnitId, this.adRequest, 4);
    }
}
