/*
 * Creates the object returned by zzi (remote) or zze (local), but only when a Boolean flag is on.
 * Both routes first call Of_2.a(context) and then read Of_2.P9 through zzbd.zzc().b. While the
 * flag is off, each returns null. A local failure is reported through No_2 and also ends in null.
 * createFallback passes the tag "out_of_context_tester" to zzaz.j and returns null.
 */
package app.ads5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzad;
import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.internal.ads.No_2;
import com.google.android.gms.internal.ads.Of_2;
import com.google.android.gms.internal.ads.lm_2;

import java.util.Objects;

import wrapping.WrappedObject;
import wrapping.Wrapper;

public final class OutOfContextTesterCreator extends EventPlayersStatsWidgetComponents {
    public final lm_2 adRequest;
    public final Context context;

    public OutOfContextTesterCreator(zzaz clientApi, Context context, lm_2 adRequest) {
        super();
        this.context = context;
        this.adRequest = adRequest;
        // clientApi is only null-checked and is not kept.
        Objects.requireNonNull(clientApi);
    }

    @Override
    public final Object createFallback() {
        zzaz.j(this.context, "out_of_context_tester");
        return null;
    }

    @Override
    public final Object createRemote(zzcr remoteApi) throws RemoteException {
        WrappedObject wrappedContext = Wrapper.wrap(this.context);
        Context context = this.context;
        Of_2.a(context);
        // Of_2.a(context) must come before the flag read. A false flag returns null even though
        // the context has already been wrapped.
        if (((Boolean) zzbd.zzc().b(Of_2.P9)).booleanValue()) {
            return remoteApi.zzi(wrappedContext, this.adRequest, 252530000);
        }
        return null;
    }

    @Override
    public final Object createLocal() {
        Context context = this.context;
        WrappedObject wrappedContext = Wrapper.wrap(context);
        Of_2.a(context);
        if (((Boolean) zzbd.zzc().b(Of_2.P9)).booleanValue()) {
            try {
                zzad creator = new zzad();
                final lm_2 adRequest = this.adRequest;
                // A new zzad takes the place of the binder-converting lambda the other local
                // loaders pass to zzs.zzb. The result is cast to zzdx before zze is called.
                return ((zzdx) zzs.zzb(context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", creator)).zze(wrappedContext, adRequest, 252530000);
            } catch (zzr | RemoteException | NullPointerException e) {
                Context appContext = this.context;
                // Unlike the other loaders, the exception is passed to No_2.c(context).b with a
                // call-site tag. The method then falls through to the final return null.
                No_2.c(appContext).b(e, "ClientApiBroker.getOutOfContextTester");
            }
        }
        return null;
    }
}
