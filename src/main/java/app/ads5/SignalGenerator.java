/*
 * Creates the object returned by zzq (remote) or A (local) from a context and an lm_2 request,
 * with 252530000 on both routes. The local route loads the named implementation through zzs.zzb.
 * It returns null when that load or call fails. createFallback returns null, so no placeholder
 * exists for this object.
 */
package app.ads5;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.internal.ads.er_2;
import com.google.android.gms.internal.ads.gr_2;
import com.google.android.gms.internal.ads.hr_2;
import com.google.android.gms.internal.ads.lm_2;

import java.util.Objects;

import wrapping.WrappedObject;
import wrapping.Wrapper;

public final class SignalGenerator extends EventPlayersStatsWidgetComponents {
    public final lm_2 adRequest;
    public final Context context;

    public SignalGenerator(zzaz clientApi, Context context, lm_2 adRequest) {
        this.context = context;
        this.adRequest = adRequest;
        // Only null-checked; this class never stores or uses clientApi.
        Objects.requireNonNull(clientApi);
        super();
    }

    @Override
    public final Object createFallback() {
        return null;
    }

    @Override
    public final Object createRemote(zzcr remoteApi) throws RemoteException {
        return remoteApi.zzq(Wrapper.wrap(this.context), this.adRequest, 252530000);
    }

    @Override
    public final Object createLocal() {
        Context context = this.context;
        WrappedObject wrappedContext = Wrapper.wrap(context);
        try {
            final lm_2 adRequest = this.adRequest;
            // The lambda converts the IBinder with gr_2.d5, the loaded object is cast to hr_2, and
            // A is called with the same arguments as the remote zzq.
            er_2 generator = ((hr_2) zzs.zzb(context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl",
                    binder -> gr_2.d5((IBinder) binder))).A(wrappedContext, adRequest, 252530000);
            return generator;
        } catch (zzr | RemoteException | NullPointerException unused) {
            return null;
        }
    }
}
