/*
 * A client binder proxy for the INotificationActionsProvider interface. Each call passes a
 * numbered code and s3() to a4 and decodes the parcel it returns.
 */
package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NotificationActionsProxy extends com.google.android.gms.internal.cast.a_2 implements NotificationActionsService {
    public NotificationActionsProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final List getActions() throws RemoteException {
        Parcel parcel = a4(3, s3());
        // The list is built from the reply before recycle, so the parcel can return to the pool
        // while the returned actions stay usable. getCompactViewIndices does the same with code 4.
        ArrayList typedList = parcel.createTypedArrayList(NotificationAction.CREATOR);
        parcel.recycle();
        return typedList;
    }

    @Override
    public final int[] getCompactViewIndices() throws RemoteException {
        Parcel parcel = a4(4, s3());
        int[] createIntArray = parcel.createIntArray();
        parcel.recycle();
        return createIntArray;
    }
}
