/*
 * A binder interface with one remote call, getImageBitmap, returning an ObjectWrapper and able to
 * throw RemoteException.
 */
package app.cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface IRemoteMediaService extends IInterface {
    ObjectWrapper getImageBitmap() throws RemoteException;
}
