/*
 * Builds the banner ad object in one of three ways. createRemote calls zzd on a supplied zzcr with
 * the wrapped context, size, unit id, request and 252530000. createLocal calls zza on the object
 * zzaz.b returns for the stored clientApi. createFallback passes the tag "banner" to zzaz.j and
 * returns a new zzfm. Apart from the remote method name, the tag and the local format number, the
 * class matches AppOpenCreator.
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

public final class BannerCreator extends EventPlayersStatsWidgetComponents {
    public final zzr adSize;
    public final String adUnitId;
    public final lm_2 adRequest;
    public final Context context;
    public final zzaz clientApi;

    public BannerCreator(zzaz clientApi, Context context, zzr adSize, String adUnitId, lm_2 adRequest) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        // Rejects a null clientApi with NullPointerException before super() runs.
        Objects.requireNonNull(clientApi);
        this.clientApi = clientApi;
        super();
    }

    @Override
    public final Object createFallback() {
        zzaz.j(this.context, "banner");
        return new zzfm();
    }

    @Override
    public final Object createRemote(zzcr remoteApi) throws RemoteException {
        return remoteApi.zzd(Wrapper.wrap(this.context), this.adSize, this.adUnitId, this.adRequest, 252530000);
    }

    @Override
    public final Object createLocal() {
        zzaz api = this.clientApi;
        // Format number 1 here, against 2 for interstitial, 3 for search and 4 for app open, in
        // the same zza call.
        return zzaz.b(api).zza(this.context, this.adSize, this.adUnitId, this.adRequest, 1);
    }
}
