/*
 * Creates the rewarded ad object from a context, a unit id and an lm_2 request; no ad size is
 * involved. createRemote calls zzp with 252530000. createLocal delegates to the static jq_2.a.
 * createFallback passes "rewarded" to zzaz.j and returns a new zzfs rather than the zzfm the sized
 * formats use.
 */
package app.ads5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.client.zzfs;
import com.google.android.gms.internal.ads.jq_2;
import com.google.android.gms.internal.ads.lm_2;

import java.util.Objects;

import wrapping.Wrapper;

public final class RewardedAdCreator extends EventPlayersStatsWidgetComponents {
    public final lm_2 adRequest;
    public final String adUnitId;
    public final Context context;

    public RewardedAdCreator(zzaz clientApi, Context context, String adUnitId, lm_2 adRequest) {
        super();
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        // clientApi is null-checked only, because the local route does not go through it.
        Objects.requireNonNull(clientApi);
    }

    @Override
    public final Object createFallback() {
        zzaz.j(this.context, "rewarded");
        return new zzfs();
    }

    @Override
    public final Object createRemote(zzcr remoteApi) throws RemoteException {
        return remoteApi.zzp(Wrapper.wrap(this.context), this.adUnitId, this.adRequest, 252530000);
    }

    @Override
    public final Object createLocal() {
        // Unlike the sized formats, this route has no format number and no clientApi.
        return jq_2.a(this.context, this.adUnitId, this.adRequest);
    }
}
