/*
 * Binder interface with one callback, notifyEvent, which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEventListener extends IInterface {
    void notifyEvent() throws RemoteException;
}
