/*
 * Produces a manager object for a context and an lm_2 request, reporting events to an
 * OnH5AdsEventListener. On both the remote route (zzl) and the local route (U3), the listener is
 * wrapped in a new Tj_2 and sent with the constant 252530000. The local route can yield null, and
 * createFallback returns a new gk_2. clientApi is only null-checked and is not kept.
 */
package app.ads5;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;
import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.internal.ads.Tj_2;
import com.google.android.gms.internal.ads.Zj_2;
import com.google.android.gms.internal.ads.bk_2;
import com.google.android.gms.internal.ads.ck_2;
import com.google.android.gms.internal.ads.gk_2;
import com.google.android.gms.internal.ads.lm_2;

import java.util.Objects;

import wrapping.WrappedObject;
import wrapping.Wrapper;

public final class H5AdsManagerCreator extends EventPlayersStatsWidgetComponents {
    public final lm_2 adRequest;
    public final Context context;
    public final OnH5AdsEventListener listener;

    public H5AdsManagerCreator(zzaz clientApi, Context context, lm_2 adRequest, OnH5AdsEventListener onH5AdsEventListener) {
        super();
        this.context = context;
        this.adRequest = adRequest;
        this.listener = onH5AdsEventListener;
        // The check is the only use of clientApi; unlike the ad-format creators, this class stores
        // no reference to it.
        Objects.requireNonNull(clientApi);
    }

    @Override
    public final Object createFallback() {
        return new gk_2();
    }

    @Override
    public final Object createRemote(zzcr remoteApi) throws RemoteException {
        WrappedObject wrappedContext = Wrapper.wrap(this.context);
        Tj_2 eventListener = new Tj_2(this.listener);
        return remoteApi.zzl(wrappedContext, this.adRequest, 252530000, eventListener);
    }

    @Override
    public final Object createLocal() {
        Context context = this.context;
        WrappedObject wrappedContext = Wrapper.wrap(context);
        try {
            final lm_2 adRequest = this.adRequest;
            final OnH5AdsEventListener onH5AdsEventListener = this.listener;
            // zzs.zzb gets the context, the implementation class name, and a lambda that turns an
            // IBinder into the interface via bk_2.d5. Its result is cast to ck_2, and U3 builds
            // the manager with the same arguments the remote route uses.
            Zj_2 manager = ((ck_2) zzs.zzb(context, "com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl",
                    binder -> bk_2.d5((IBinder) binder))).U3(wrappedContext, adRequest, 252530000, new Tj_2(onH5AdsEventListener));
            return manager;
        } catch (zzr | RemoteException | NullPointerException unused) {
            return null;
        }
    }
}
