/*
 * Creates the search ad object from a context, an ad size and a unit id; no lm_2 request is held.
 * createRemote calls zzf with 252530000. createLocal uses the same zza call as the other sized
 * creators with format number 3. createFallback passes "search" to zzaz.j and returns a new zzfm.
 */
package app.ads5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.client.zzfm;
import com.google.android.gms.ads.internal.client.zzr;

import java.util.Objects;

import wrapping.Wrapper;

public final class SearchCreator extends EventPlayersStatsWidgetComponents {
    public final zzr adSize;
    public final String adUnitId;
    public final Context context;
    public final zzaz clientApi;

    public SearchCreator(zzaz clientApi, Context context, zzr adSize, String adUnitId) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        Objects.requireNonNull(clientApi);
        this.clientApi = clientApi;
        super();
    }

    @Override
    public final Object createFallback() {
        zzaz.j(this.context, "search");
        return new zzfm();
    }

    @Override
    public final Object createRemote(zzcr remoteApi) throws RemoteException {
        // No request argument, so this remote call has one parameter fewer than zzc, zzd and zze.
        return remoteApi.zzf(Wrapper.wrap(this.context), this.adSize, this.adUnitId, 252530000);
    }

    @Override
    public final Object createLocal() {
        zzaz api = this.clientApi;
        // Null fills the request slot that the other creators pass from their lm_2 field.
        return zzaz.b(api).zza(this.context, this.adSize, this.adUnitId, null, 3);
    }
}
