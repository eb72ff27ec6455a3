/*
 * Creates the object returned by zzm (remote) or by A (local) from a context and an lm_2 request,
 * with the constant 252530000 on both routes. The local route loads the named implementation
 * through zzs.zzb and a binder-converting lambda. It returns null when that load or call fails.
 * createFallback supplies nothing, so this creator has no non-null object to fall back to.
 */
package app.ads5;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.internal.ads.io_2;
import com.google.android.gms.internal.ads.ko_2;
import com.google.android.gms.internal.ads.lm_2;
import com.google.android.gms.internal.ads.lo_2;

import java.util.Objects;

import wrapping.WrappedObject;
import wrapping.Wrapper;

public final class OfflineUtilsCreator extends EventPlayersStatsWidgetComponents {
    public final lm_2 adRequest;
    public final Context context;

    public OfflineUtilsCreator(zzaz clientApi, Context context, lm_2 adRequest) {
        this.context = context;
        this.adRequest = adRequest;
        // clientApi is checked for null and then dropped; no method needs it.
        Objects.requireNonNull(clientApi);
        super();
    }

    @Override
    public final Object createFallback() {
        // Null rather than a placeholder object.
        return null;
    }

    @Override
    public final Object createRemote(zzcr remoteApi) throws RemoteException {
        return remoteApi.zzm(Wrapper.wrap(this.context), this.adRequest, 252530000);
    }

    @Override
    public final Object createLocal() {
        Context context = this.context;
        WrappedObject wrappedContext = Wrapper.wrap(context);
        try {
            final lm_2 adRequest = this.adRequest;
            // The lambda converts the IBinder with ko_2.d5. The result of zzs.zzb is cast to lo_2,
            // and A is called with the same arguments as the remote zzm.
            io_2 offlineUtils = ((lo_2) zzs.zzb(context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl",
                    binder -> ko_2.d5((IBinder) binder))).A(wrappedContext, adRequest, 252530000);
            return offlineUtils;
        } catch (zzr | RemoteException | NullPointerException unused) {
            return null;
        }
    }
}
