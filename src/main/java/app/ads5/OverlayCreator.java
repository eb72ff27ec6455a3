/*
 * Creates an overlay object bound to an Activity, not a plain Context. createRemote passes only
 * the wrapped activity to zzn. createLocal depends on the Of_2.fb flag: when it is on, the named
 * implementation is loaded and its result passed through oo_2.zzI; when it is off, the object
 * comes from zzaz.g(clientApi).a(activity). createFallback passes the tag "ad_overlay" to zzaz.j
 * and returns null.
 */
package app.ads5;

import android.app.Activity;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.internal.ads.No_2;
import com.google.android.gms.internal.ads.Of_2;
import com.google.android.gms.internal.ads.oo_2;
import com.google.android.gms.internal.ads.ro_2;
import com.google.android.gms.internal.ads.so_2;

import java.util.Objects;

import wrapping.WrappedObject;
import wrapping.Wrapper;

public final class OverlayCreator extends EventPlayersStatsWidgetComponents {
    public final Activity activity;
    public final zzaz clientApi;

    public OverlayCreator(zzaz clientApi, Activity activity) {
        super();
        this.activity = activity;
        Objects.requireNonNull(clientApi);
        // Kept because createLocal uses clientApi on both its failure path and its flag-off path.
        this.clientApi = clientApi;
    }

    @Override
    public final Object createFallback() {
        zzaz.j(this.activity, "ad_overlay");
        return null;
    }

    @Override
    public final Object createRemote(zzcr remoteApi) throws RemoteException {
        // Takes no request and no 252530000 constant, unlike the other remote calls here.
        return remoteApi.zzn(Wrapper.wrap(this.activity));
    }

    @Override
    public final Object createLocal() {
        Activity activity = this.activity;
        Of_2.a(activity);
        // Of_2.a(activity) runs before the flag read, as in OutOfContextTesterCreator.
        if (((Boolean) zzbd.zzc().b(Of_2.fb)).booleanValue()) {
            try {
                WrappedObject wrappedActivity = Wrapper.wrap(activity);
                // The binder is converted with ro_2.d5 and cast to so_2. zze builds from the
                // wrapped activity, and oo_2.zzI receives the result.
                return oo_2.zzI(((so_2) zzs.zzb(activity, "com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl",
                        binder -> ro_2.d5((IBinder) binder))).zze(wrappedActivity));
            } catch (zzr | RemoteException | NullPointerException e) {
                zzaz api = this.clientApi;
                // On failure, the No_2 for the application context is handed to zzaz.i with api.
                // The exception is then passed to b on what zzaz.h(api) returns, and null is
                // returned.
                zzaz.i(api, No_2.c(this.activity.getApplicationContext()));
                zzaz.h(api).b(e, "ClientApiBroker.createAdOverlay");
                return null;
            }
        }
        zzaz api = this.clientApi;
        Activity overlayActivity = this.activity;
        // Reached only when the flag is off.
        return zzaz.g(api).a(overlayActivity);
    }
}
