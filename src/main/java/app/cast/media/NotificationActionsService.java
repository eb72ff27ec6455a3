/*
 * A binder interface for fetching the notification actions list and compact view indices,
 * implemented by NotificationActionsProxy.
 */
package app.cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NotificationActionsService extends IInterface {
    List getActions() throws RemoteException;

    int[] getCompactViewIndices() throws RemoteException;
}
